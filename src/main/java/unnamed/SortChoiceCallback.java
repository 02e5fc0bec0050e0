/*
 * Receives the device picked after a BookmarkIdTask and runs a RendererConnectionCommand on that
 * task's item. It passes the task's device id, an empty list, an ascending order with no sort
 * field, and the chosen device id.
 */
package unnamed;

import java.util.ArrayList;

final class SortChoiceCallback implements DeviceSelectionListener {

    final BookmarkIdTask task;
    final Integer id;

    SortChoiceCallback(BookmarkIdTask task, Integer id) {
        this.task = task;
        this.id = id;
    }

    @Override
    public final void onDeviceSelected(int id) {

        // Two ids meet here: this.id is the device id resolved from the bookmark, and the
        // parameter id is the target the user selected.
        RendererConnectionCommand command = new RendererConnectionCommand(task.activity, this.id,
                new ArrayList<>(),
                SortOrder.newBuilder()
                        .setType(SortField.NONE)
                        .setDirection(SortDirection.ASCENDING)
                        .build(),
                id);
        command.execute(new MediaItem[]{task.item});
    }
}
