/*
 * Checks TToast's reuse of one Toast. A show with a context makes a toast with the given duration.
 * A show with a null context changes the last toast's text and shows it again. After reset, a
 * null-context show only logs.
 */
package com.caltenex.chengyu;

import static org.junit.Assert.assertEquals;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TToastTest {

    @Test
    public void toastReusesTheLastOneWithoutContextAndOnlyLogsAfterReset() {
        TToast.show(RuntimeEnvironment.getApplication(), "first", Toast.LENGTH_LONG);
        Toast first = ShadowToast.getLatestToast();
        assertEquals("first", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, first.getDuration());
        TToast.show(null, "second");
        assertEquals(first, ShadowToast.getLatestToast());
        assertEquals("second", ShadowToast.getTextOfLatestToast());
        TToast.reset();
        TToast.show(null, "third");
        // Both counted shows are of the first Toast; the third show made none.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("toast msg: third", ShadowLog.getLogsForTag("TToast").get(0).msg);
    }
}
