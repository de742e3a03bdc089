/*
 * Looks up one installed package through PackageManager and flattens three of its fields into a
 * string-keyed map, so the result can travel as a plain value, for example as a method-channel
 * answer.
 */
package helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public class PackageHelper {
    // 获取已安装应用的包名、版本名和版本号，未安装时返回null
    public static Map<String, Object> getPackageInfo(Context context, String pkg) {
        try {
            // Flags 0 asks for no extra sections, since only the basic name and version fields are
            // read.
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 0);
            Map<String, Object> map = new HashMap<>();
            map.put("packageName", info.packageName);
            map.put("versionName", info.versionName);
            // The int versionCode is boxed to an Integer; MainActivityTest compares it with
            // Integer 1, so a Long here would fail equals.
            map.put("versionCode", info.versionCode);
            return map;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
