/*
 * Checks that permission results go to the fragment of the earliest launched entry, f1 with
 * request code 4, and that later calls only log. The entry gone has no registered fragment, and a
 * third call finds no entries left.
 */
package holderjobs;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.support.StateHolder;
import fragment.Fragment;
import fragment.FragmentManager;
import fragment.LaunchedFragmentInfo;

@RunWith(RobolectricTestRunner.class)
public class PermissionResultsTest {
    @Test
    public void resultsGoToOldestLaunchedFragmentElseLogged() {
        List<String> got = new ArrayList<>();
        FragmentManager manager = new FragmentManager();
        manager.fragmentRegistry.add(new Fragment("f1") {
            @Override
            public void onRequestPermissionsResult(int code, String[] names, int[] results) {
                got.add(code + Arrays.toString(names) + Arrays.toString(results));
            }
        });
        manager.launchedFragments.add(new LaunchedFragmentInfo("f1", 4));
        manager.launchedFragments.add(new LaunchedFragmentInfo("gone", 5));
        // The LinkedHashMap keeps camera before mic, so the delivered names and results keep that
        // order, with granted shown as 0 and denied as -1.
        LinkedHashMap<String, Boolean> results = new LinkedHashMap<>();
        results.put("camera", true);
        results.put("mic", false);
        StateHolder holder = new StateHolder(0, manager);
        holder.onActivityResult(results);
        assertEquals(List.of("4[camera, mic][0, -1]"), got);
        // The second call takes gone and logs it as unknown, the third logs that nothing was
        // requested, and neither adds a delivery.
        holder.onActivityResult(results);
        holder.onActivityResult(results);
        assertEquals(1, got.size());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FragmentManager");
        assertEquals("Permission request result delivered for unknown Fragment gone", logs.get(0).msg);
        assertTrue(logs.get(1).msg.startsWith("No permissions were requested for "));
    }
}
