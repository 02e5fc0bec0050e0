/*
 * Routes app-op calls to the platform AppOpsManager: it notes a proxied operation for a package
 * and maps a permission name to its op name.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

final class AppOpsHelper extends AppOpsSupport {

    @Override
    public final int noteOp(Context context, String op, String proxiedPackageName) {
        return context.getSystemService(AppOpsManager.class).noteProxyOp(op, proxiedPackageName);
    }

    @Override
    public final String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }
}
