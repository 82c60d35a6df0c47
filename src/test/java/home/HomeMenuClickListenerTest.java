/*
 * Checks that HomeActivity's reminder, countdown and wish buttons each start their own screen.
 * Each click is checked against the next intent that Robolectric's shadow recorded. The wish
 * button is clicked only after AppConfig.templateListUrl is set. That field is static, so
 * forgetConfig puts it back to null after each test; otherwise it would carry over into later
 * tests.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.WelleTo.ui.HomeActivity;
import com.WelleTo.ui.bdayCountdown.BdayCountDownListActivity;
import com.WelleTo.ui.bdayReminder.BdayReminderListActivity;
import com.WelleTo.ui.bdayWish.TemplatesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import platform.PlatformInitProvider;

import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuClickListenerTest {

    @After
    public void forgetConfig() {
        AppConfig.templateListUrl = null;
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        // Made at process start on a device; Robolectric makes manifest providers only on use.
        Robolectric.setupContentProvider(PlatformInitProvider.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.binding.reminderButton.performClick();
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // start caused by the click just before it.
        assertEquals(BdayReminderListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.countdownButton.performClick();
        assertEquals(BdayCountDownListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Wish cards open once the remote config has given the template list address.
        AppConfig.templateListUrl = "http://127.0.0.1:1/templates";
        home.binding.wishButton.performClick();
        assertEquals(TemplatesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
