// Stand-in for the share SDK's callback manager (not the SDK itself): callbacks by request code.
package d.b.k0;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no onActivityResult, unlike the SDK's callback manager.
 */
public class e {
    public interface a {
        boolean a(int resultCode, Intent data);
    }

    public final Map<Integer, a> a = new HashMap<>();
    public static final Map<Integer, a> b = new HashMap<>();
}
