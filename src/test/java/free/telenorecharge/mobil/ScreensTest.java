/*
 * Drives the app's screens one at a time under Robolectric and checks which activity each one
 * starts, which extras it passes on, which toasts it shows and when its timed steps fire. Each
 * test builds a screen with start, which packs the extras as the screen before it would. It then
 * presses real views with click, which returns the intent that was started, or null if none was.
 * Timed screens are moved forward by idling the main looper in steps, so a check just before the
 * deadline sees nothing and a check at the deadline sees the next screen. assertAdReloaded reads
 * each screen's private interstitialAd field, which works with the stubbed InterstitialAd whose
 * show closes the ad at once.
 */
package free.telenorecharge.mobil;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Each screen started as the screen before it starts it, its real views clicked. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Both end screens must point at exactly this address: FinA puts it in the share text and FinD
     * uses it as the rate link.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=free.telenorecharge.mobil";

    @Test
    public void splashStartsIntroAfterEightSecondsWhenWifiIsConnected() {
        // setup runs the activity through create, start and resume, so any delayed work it posts
        // is already queued on the main looper before the clock moves.
        SplashL splash = Robolectric.buildActivity(SplashL.class).setup().get();
        // Mobile is down and Wi-Fi is up, and both are set only after setup, so only the later
        // timed step sees this state.
        setNetworks(splash, NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED);
        // At 7000 ms nothing has started yet, and the next 1000 ms reach the 8000 ms mark, where
        // IntroL must have started.
        ShadowLooper.idleMainLooper(7000, MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertStarted(IntroL.class, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        assertAdReloaded(splash);
    }

    @Test
    public void splashNeedsMobileDataOrWifi() {
        SplashL mobile = Robolectric.buildActivity(SplashL.class).setup().get();
        // Mobile data alone is enough, because the same 8000 ms wait leads to IntroL.
        setNetworks(mobile, NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED);
        ShadowLooper.idleMainLooper(8000, MILLISECONDS);
        assertStarted(IntroL.class, shadowOf(mobile).getNextStartedActivity());

        SplashL none = Robolectric.buildActivity(SplashL.class).setup().get();
        // With both networks down nothing starts and the splash stays open, and the latest toast
        // must be checkNetMes.
        setNetworks(none, NetworkInfo.State.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
        ShadowLooper.idleMainLooper(8000, MILLISECONDS);
        assertNull(shadowOf(none).getNextStartedActivity());
        assertFalse(none.isFinishing());
        assertEquals(none.getString(R.string.checkNetMes), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void introOpensNum() {
        assertStarted(Num.class, click(start(IntroL.class), R.id.btnMenu));
    }

    @Test
    public void numSendsTheNumberWhenTheFormIsRight() {
        Num num = start(Num.class);
        // txt8 shows the code the user has to copy, and parseInt throws if that text is not an
        // integer, so a non-numeric code fails the test here.
        int code = Integer.parseInt(text(num, R.id.txt8));
        assertTrue(code >= 1 && code <= 999);
        // isShown is true only if the view and all of its parents are visible.
        assertTrue(num.findViewById(R.id.ccp).isShown());
        fill(num, "0612345678", "user.name@mail.com", String.valueOf(code));
        Intent next = click(num, R.id.btnNext);
        assertStarted(Loading.class, next);
        assertEquals("0612345678", next.getStringExtra("numero"));
        // The same Num screen is filled again, and an email with a capital letter, a hyphen, a
        // digit and several dots must also get through.
        fill(num, "0612345678", "jane@Mail.my-host2.example.org", String.valueOf(code));
        assertStarted(Loading.class, click(num, R.id.btnNext));
    }

    @Test
    public void numRefusesAMissingNumberABadEmailAndAWrongCode() {
        Num num = start(Num.class);
        String code = text(num, R.id.txt8);
        // With an empty number and a well-formed email, exactly two toasts must appear: numero is
        // shown at some point and email comes last.
        fill(num, "", "user@mail.com", code);
        assertNull(click(num, R.id.btnNext));
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size());
        assertTrue(ShadowToast.showedToast(num.getString(R.string.numero)));
        assertEquals(num.getString(R.string.email), ShadowToast.getTextOfLatestToast());

        // user@mail has no dot after the at sign, so it must be refused.
        fill(num, "0612345678", "user@mail", code);
        assertNull(click(num, R.id.btnNext));
        assertEquals(num.getString(R.string.email), ShadowToast.getTextOfLatestToast());

        // Appending a 0 turns a shown code such as 42 into 420, so it can never match.
        fill(num, "0612345678", "user@mail.com", code + "0");
        assertNull(click(num, R.id.btnNext));
        assertEquals(num.getString(R.string.capatcha), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingPassesTheNumberToChoixAfterFourSeconds() {
        Loading loading = start(Loading.class, "numero", "0612345678");
        // At 3000 ms nothing has started yet, and the extra 1000 ms reaches the 4000 ms deadline.
        ShadowLooper.idleMainLooper(3000, MILLISECONDS);
        assertNull(shadowOf(loading).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        Intent next = shadowOf(loading).getNextStartedActivity();
        assertStarted(ChoixL.class, next);
        // The number arrives under numero and must leave under num.
        assertEquals("0612345678", next.getStringExtra("num"));
        assertTrue(loading.isFinishing());
        assertAdReloaded(loading);
    }

    @Test
    public void choixOpensBothPlansWithTheNumber() {
        ChoixL choix = start(ChoixL.class, "num", "0612345678");
        // getNextStartedActivity takes each intent off the queue, so the second click's intent is
        // read on its own.
        Intent topUp = click(choix, R.id.btnAp);
        assertStarted(App1.class, topUp);
        assertEquals("0612345678", topUp.getStringExtra("num1"));
        Intent data = click(choix, R.id.btnDATA);
        assertStarted(data1.class, data);
        assertEquals("0612345678", data.getStringExtra("num1"));
        assertAdReloaded(choix);
    }

    @Test
    public void topUpPlanGoesToCheckA() {
        assertPlanSent(start(App1.class, "num1", "0612345678"), R.id.Rad, CheckA.class, "Top-up 10");
    }

    @Test
    public void dataPlanGoesToCheckD() {
        data1 data = start(data1.class, "num1", "0612345678");
        assertPlanSent(data, R.id.Rd, CheckD.class, "Data 5 GB");
        assertAdReloaded(data);
    }

    @Test
    public void planScreensWantACheckedPlan() {
        // With no radio button checked, btnN must start nothing and show errRadio, and both plan
        // screens are checked the same way.
        for (Activity plans : new Activity[] {start(App1.class, "num1", "1"), start(data1.class, "num1", "1")}) {
            assertNull(click(plans, R.id.btnN));
            assertEquals(plans.getString(R.string.errRadio), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void checkAShowsTheChoiceAndGoesOn() {
        CheckA check = start(CheckA.class, "num2", "0612345678", "radio", "Top-up 10");
        assertEquals("0612345678", text(check, R.id.txt15));
        assertEquals("Top-up 10", text(check, R.id.txt17));
        // Back goes to Num and not to the plan screen.
        assertStarted(Num.class, click(check, R.id.btnBack));
        assertStarted(FinA.class, click(check, R.id.btnVald));
        assertAdReloaded(check);
    }

    @Test
    public void checkDShowsTheChoiceAndGoesOn() {
        CheckD check = start(CheckD.class, "num2", "0612345678", "radio", "Data 5 GB");
        assertEquals("0612345678", text(check, R.id.txt9));
        assertEquals("Data 5 GB", text(check, R.id.txt21));
        assertStarted(Num.class, click(check, R.id.btnB));
        // Here the ad is checked between the two clicks, not after them.
        assertAdReloaded(check);
        assertStarted(FinD.class, click(check, R.id.btnV));
    }

    @Test
    public void finAReturnsToSplashAndShares() {
        FinA fin = start(FinA.class);
        assertStarted(SplashL.class, click(fin, R.id.btnMen));
        assertAdReloaded(fin);
        Intent chooser = click(fin, R.id.btnPar);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(fin.getString(R.string.shareVia), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The expected layout is the message, a blank line, a space, the store link and a trailing
        // blank line.
        assertEquals(fin.getString(R.string.shareViaMes) + "\n\n " + STORE + "\n\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void finDReturnsToSplashAndOpensTheStore() {
        FinD fin = start(FinD.class);
        assertStarted(SplashL.class, click(fin, R.id.btnMe));
        assertAdReloaded(fin);
        Intent rate = click(fin, R.id.btnRat);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(Uri.parse(STORE), rate.getData());
    }

    /**
     * Checks the second button in the group and expects its label under radio. The number is
     * fixed, so callers must start the screen with num1 0612345678.
     */
    private static void assertPlanSent(Activity plans, int groupId, Class<?> next, String label) {
        RadioGroup group = plans.findViewById(groupId);
        // Clicking a RadioButton inside a RadioGroup checks it and unchecks the others.
        group.getChildAt(1).performClick();
        Intent sent = click(plans, R.id.btnN);
        assertStarted(next, sent);
        assertEquals(label, sent.getStringExtra("radio"));
        assertEquals("0612345678", sent.getStringExtra("num2"));
    }

    /** Starts a screen with an intent like the one the screen before it sends: extras as key, value. */
    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        // Extras are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent click(Activity screen, int id) {
        // The intent is taken off the shadow's queue, so a later click sees only what it started
        // itself.
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertStarted(Class<?> screen, Intent intent) {
        // A null intent, meaning nothing was started, throws NullPointerException here rather than
        // failing the assertion.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static String text(Activity screen, int id) {
        // Works for EditText as well, since it extends TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * All three fields are overwritten each time, so an empty string clears a field.
     */
    private static void fill(Num num, String number, String email, String code) {
        ((EditText) num.findViewById(R.id.editN)).setText(number);
        ((EditText) num.findViewById(R.id.editM)).setText(email);
        ((EditText) num.findViewById(R.id.editText3)).setText(code);
    }

    /** The interstitial that a screen showed was closed, and the screen loaded the next one. */
    private static void assertAdReloaded(Activity screen) {
        // The field is read by name with reflection, so every screen checked must keep a field
        // called interstitialAd of this type. With the stub, show clears loaded, so true means
        // onAdClosed loaded a new ad.
        assertTrue(((InterstitialAd) ReflectionHelpers.getField(screen, "interstitialAd")).isLoaded());
    }

    private static void setNetworks(Context context, NetworkInfo.State mobile, NetworkInfo.State wifi) {
        // Both networks are always set, so no test depends on the default connectivity of
        // Robolectric.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, mobile));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, wifi));
    }

    private static NetworkInfo network(int type, NetworkInfo.State state) {
        // Any state other than CONNECTED is given the DISCONNECTED detailed state, so CONNECTING
        // would also count as disconnected.
        NetworkInfo.DetailedState detail = state == NetworkInfo.State.CONNECTED
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        // Subtype 0 and availability true are the same for both networks, so only the state tells
        // them apart.
        return ShadowNetworkInfo.newInstance(detail, type, 0, true, state);
    }
}
