/*
 * Supplies the AudioManager by looking up the bound Context through ServiceLocator on each get and
 * asking it for the audio service.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

class AudioManagerProvider extends Provider<AudioManager> {
    /**
     * The private constructor is still usable because ReflectiveProvider makes it accessible.
     */
    private AudioManagerProvider() {}

    @Override
    protected final AudioManager get() {
        final Context context = ServiceLocator.INSTANCE.<Context>getInstance(Context.class);
        return (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
    }
}
