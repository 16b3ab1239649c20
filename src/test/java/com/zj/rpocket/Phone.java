package com.zj.rpocket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zj.rpocket.activity.WebViewActivity;
import com.zj.rpocket.qrcode.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone's part, for the start and the tests: opens the manifest's launcher with the stand-in server running,
 * follows startActivity/startActivityForResult to the next screen, returns results on finish(), and idles the main
 * looper while replies are pending. Steps (see README): type ID TEXT | click ID-or-TEXT [N] | back | row LIST-ID N |
 * wheel N [N ...] | result REQUEST-CODE [RESULT-CODE] [key=value ...] | scan TEXT | open CLASS [key=value ...] |
 * location LATITUDE LONGITUDE | sms ID PHONE | camera FILE | ocr key=value ... | wait MS | shot NAME. On an H5 screen
 * it also prints the page its WebView was asked to load.
 */
public class Phone {
    /** The phone of the test before: its screens are closed when the next one starts, so none outlives its test. */
    private static Phone last;
    /**
     * started and stack are parallel lists: started.get(i) opened stack.get(i). Every add, remove
     * and clear touches both at the same index.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> started = new ArrayList<>();
    /**
     * Numbers the pictures print saves, so their file names sort in the order taken.
     */
    private int shots;

    /** Opens the launcher, as the phone does when its icon is tapped. */
    public Phone launch() throws Exception {
        // The previous Phone's screens are destroyed before this one opens. A screen that is
        // already destroyed throws, and that is ignored.
        if (last != null) {
            for (ActivityController<? extends Activity> old : last.stack) {
                try {
                    old.pause().stop().destroy();
                } catch (RuntimeException alreadyGone) {
                    // closed with the test before
                }
            }
            last.stack.clear();
        }
        last = this;
        StandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // The phone's user has allowed what the manifest asks for.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Its storage is mounted, with a media store; a service the app binds is created and hands its onBind binder
        // to the connection.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        System.setProperty("robolectric.bindRealServices", "true");
        Robolectric.setupContentProvider(MediaStoreProvider.class, android.provider.MediaStore.AUTHORITY);
        // The first screen is whichever one the manifest marks as launcher.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        return this;
    }

    /** Runs one step and waits until the app is quiet again. */
    public Phone run(String line) throws Exception {
        step(line.trim());
        settle();
        return this;
    }

    /** Logs in on the login screen. */
    public Phone login(String account, String password) throws Exception {
        // The agreement box is ticked before tv_login, and each step settles before the next one.
        return run("type et_login_account " + account).run("type et_login_pwd " + password)
                .run("click cb_agreement").run("click tv_login");
    }

    public boolean closed() {
        return stack.isEmpty();
    }

    /** Closes every open screen, as the system does when the app's task ends (their onDestroy runs). */
    public void close() {
        // Only the top screen is resumed. Those under it were paused and stopped when the next one
        // opened, so only the top needs pause().stop() before every destroy, which runs top down.
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).destroy();
        stack.clear();
        started.clear();
    }
    void step(String line) throws Exception {
        // Splits into at most three words, so a typed text keeps its spaces: "type et_x a b" sets
        // "a b".
        String[] w = line.split("\\s+", 3);
        Activity a = top();
        switch (w[0]) {
            case "type": {
                EditText e = (EditText) find(w[1]);
                e.requestFocus();
                e.setText(w.length > 2 ? w[2] : "");
                break;
            }
            case "click": {
                // a last word that is a number: the Nth of the views that match (0 first)
                String[] k = line.substring(6).trim().split("\\s+(?=\\d+$)");
                View v = k.length > 1 ? find(k[0], Integer.parseInt(k[1])) : find(k[0]);
                // A link whose own text is the key wins. Otherwise the view's first link is used,
                // so a text holding any link taps that link rather than the view.
                ClickableSpan link = link(v, k[0]) != null ? link(v, k[0]) : link(v, null);
                if (link != null) {
                    // a link inside the text: the finger taps the link
                    link.onClick(v);
                    break;
                }
                View row = v;
                // Climbs to the nearest clickable ancestor. row ends as the child directly under
                // it, which is the list row when that ancestor is an AdapterView; if v is
                // clickable itself, row == v.
                while (!v.isClickable() && v.getParent() instanceof View) {
                    row = v;
                    v = (View) v.getParent();
                }
                if (v instanceof AdapterView && row != v) {
                    // A row of a list (as in a dialog's item list): the list's item click.
                    AdapterView<?> av = (AdapterView<?>) v;
                    int n = av.getPositionForView(row);
                    av.performItemClick(row, n, av.getItemIdAtPosition(n));
                } else {
                    v.performClick();
                }
                break;
            }
            case "back": {
                // A showing dialog takes back first, as on a phone; the screen gets it only when
                // no dialog shows.
                Dialog dialog = dialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else a.onBackPressed();
                break;
            }
            case "row": {
                View list = find(w[1]);
                int n = Integer.parseInt(w[2]);
                if (list instanceof AdapterView) {
                    AdapterView<?> av = (AdapterView<?>) list;
                    // getChildAt counts shown rows only, so the position is shifted: row 12 with
                    // row 10 shown first is child 2.
                    av.performItemClick(av.getChildAt(n - av.getFirstVisiblePosition()), n, av.getItemIdAtPosition(n));
                } else {
                    ((ViewGroup) list).getChildAt(n).performClick();
                }
                break;
            }
            case "wheel": {
                // a finger turns the wheels of the open picker (popup or date dialog), left to right, to those rows;
                // each wheel tells its listener, as on a turn
                String[] r = line.split("\\s+");
                List<View> wheels = new ArrayList<>();
                // Wheels are taken in drawing order as left to right. A showing popup is searched
                // instead of the dialog.
                all(popup() != null ? popup() : dialog().getWindow().getDecorView(), x -> x instanceof NumberPicker, wheels);
                // NumberPicker.setValue passes notify false. setValueInternal with true is called
                // so the value-change listener runs as on a real turn.
                java.lang.reflect.Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
                turn.setAccessible(true);
                for (int i = 1; i < r.length; i++) {
                    NumberPicker wheel = (NumberPicker) wheels.get(i - 1);
                    // Each N is an offset from the wheel's minimum: with minimum 1, "wheel 0"
                    // selects value 1.
                    turn.invoke(wheel, wheel.getMinValue() + Integer.parseInt(r[i]), true);
                }
                break;
            }
            case "result": {
                // "result 7 0 path=x" gives request code 7, result code 0 and extra path="x". With
                // no bare number the code is RESULT_OK; the last bare number wins.
                String[] r = line.split("\\s+");
                Intent data = new Intent();
                int code = Activity.RESULT_OK;
                for (int i = 2; i < r.length; i++) {
                    int eq = r[i].indexOf('=');
                    if (eq < 0) code = Integer.parseInt(r[i]);
                    else data.putExtra(r[i].substring(0, eq), r[i].substring(eq + 1));
                }
                // Straight to the screen's onActivityResult with the step's request code: the picker or camera
                // the screen asked for is not a screen here, so no started intent carries the code.
                java.lang.reflect.Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(a, Integer.parseInt(r[1]), code, data);
                break;
            }
            case "scan":
                // the camera of the open scanner reads TEXT: the code and its frame go to the screen's decode handling
                ((CaptureActivity) a).handleDecode(new Result(line.substring(5).trim(), null, null, BarcodeFormat.QR_CODE),
                        Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
                break;
            case "open": {
                // a screen that no other screen starts here (as the system or another app would open it)
                String[] r = line.split("\\s+");
                // A name starting with '.' is relative to the package: ".activity.X" becomes the
                // package name plus ".activity.X". Every later word must be key=value, and all
                // extras are strings.
                Intent intent = new Intent(a, Class.forName(r[1].startsWith(".") ? a.getPackageName() + r[1] : r[1]));
                for (int i = 2; i < r.length; i++) intent.putExtra(r[i].substring(0, r[i].indexOf('=')), r[i].substring(r[i].indexOf('=') + 1));
                a.startActivity(intent);
                break;
            }
            case "location":
                StandIn.location(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
                break;
            case "sms":
                // the person reads the last code the SMS brought to that phone and types it
                step("type " + w[1] + " " + StandIn.server().smsCode(w[2]));
                break;
            case "ocr": {
                // the card in front of the camera, read by the OCR from now on
                java.util.Map<String, String> card = new java.util.LinkedHashMap<>();
                // Every word must be key=value; the value is everything after the first '='.
                for (String f : line.substring(4).trim().split("\\s+")) card.put(f.substring(0, f.indexOf('=')), f.substring(f.indexOf('=') + 1));
                StandIn.ocr(card);
                break;
            }
            case "camera": {
                // the camera app: the picture goes where the last capture intent asked, RESULT_OK to the screen that asked
                android.net.Uri out = lastStarted.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
                try (java.io.OutputStream o = a.getContentResolver().openOutputStream(out)) {
                    java.nio.file.Files.copy(new File(w[1]).toPath(), o);
                }
                // The result goes back with RESULT_OK and no data intent; the picture is only at
                // the EXTRA_OUTPUT location.
                shadowOf(a).receiveResult(lastStarted, Activity.RESULT_OK, null);
                break;
            }
            case "wait":
                // Real time passes with the looper idled so background replies get delivered; then
                // the looper clock is moved by the same amount.
                long end = System.currentTimeMillis() + Long.parseLong(w[1]);
                while (System.currentTimeMillis() < end) idle();
                // The main looper's clock stands still between steps: move it on, so delayed posts fall due.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(w[1])));
                break;
            case "shot":
                break;
            default:
                // An unknown step is printed and skipped, so a run goes on past it.
                System.out.println("  unknown step");
        }
    }

    /** Idles the main looper while replies are pending, following screens as they start and finish. */
    void settle() throws Exception {
        // up to 10 s while replies are pending: the first request of a run waits for its classes to load
        int quiet = 0;
        // Stops after 10 quiet rounds in a row (about 0.5 s), after 200 rounds (about 10 s), or
        // when no screen is open. A round is quiet when no screen opened or closed and neither the
        // server nor the client has work pending.
        for (int i = 0; i < 200 && !stack.isEmpty() && quiet < 10; i++) {
            idle();
            boolean moved = follow();
            quiet = moved || StandIn.busy() || clientBusy() ? 0 : quiet + 1;
        }
    }

    /** True while the app's HTTP client is still sending or reading (the first request of a run is slow to set out). */
    private static boolean clientBusy() {
        java.util.concurrent.ExecutorService pool = ApiHttpClient.client == null ? null : ApiHttpClient.client.getThreadPool();
        // More tasks submitted than completed means a request is queued or running. A pool that is
        // not a ThreadPoolExecutor counts as idle.
        return pool instanceof java.util.concurrent.ThreadPoolExecutor
                && ((java.util.concurrent.ThreadPoolExecutor) pool).getTaskCount()
                > ((java.util.concurrent.ThreadPoolExecutor) pool).getCompletedTaskCount();
    }

    /**
     * The sleep gives HTTP threads time to finish between drains of the main looper.
     */
    private void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    /** The last intent the app started, also one that opens no screen here (the dialer, the browser). */
    public Intent lastStarted;

    /**
     * Returns true when a screen opened or closed, which resets settle's quiet count.
     */
    private boolean follow() {
        boolean moved = false;
        Activity a = top();
        // Robolectric logs each start in two queues (plain and for-result): take it from both, or it opens twice.
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        Intent plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null || plain != null) {
            // A for-result start is preferred, because its intent is the one logged in both
            // queues.
            lastStarted = next != null ? next.intent : plain;
            open(lastStarted);
            moved = true;
        }
        // Walks top down, so removing index i shifts none of the entries still to check.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity f = stack.get(i).get();
            if (f.isFinishing() || f.isDestroyed()) {
                ShadowActivity s = shadowOf(f);
                Intent request = started.remove(i);
                stack.remove(i).pause().stop().destroy();
                // Only when the finished screen was on top does its result go to the one below and
                // that one resume. A finishing screen in the middle just leaves the stack.
                if (i > 0 && i == stack.size()) {
                    try {
                        shadowOf(stack.get(i - 1).get()).receiveResult(request, s.getResultCode(), s.getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without a request code: nothing to hand back
                    }
                    // The result is delivered before restart().resume(), so onActivityResult runs
                    // before onResume, as on a phone.
                    stack.get(i - 1).restart().resume();
                }
                moved = true;
            }
        }
        return moved;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        // With no component the intent is only printed; follow has already set lastStarted to it.
        if (intent.getComponent() == null) {   // for another app (the installer, the dialler): shown, not followed
            System.out.println("  to another app: " + intent);
            return;
        }
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
            // Only for singleTask: the lowest open screen of the same class is reused.
            for (int i = 0; mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK && i < stack.size(); i++) {
                if (stack.get(i).get().getClass() != c) continue;
                // singleTask: the system brings the open screen back with the intent and closes those above it
                while (stack.size() > i + 1) {
                    started.remove(stack.size() - 1);
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                }
                // The stack entry keeps its first intent; the new one arrives through onNewIntent.
                stack.get(i).newIntent(intent).restart().resume();
                return;
            }
            // CLEAR_TASK destroys every open screen first. Otherwise the top is only paused and
            // stopped and stays under the new one.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> old : stack) old.pause().stop().destroy();
                stack.clear();
                started.clear();
            } else if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(c, intent).setup();
            started.add(intent);
            stack.add(screen);
        } catch (Throwable e) {
            System.out.println("  could not open " + intent + ": " + e);
        }
    }

    /** The open screens, bottom first. */
    public List<Activity> screens() {
        List<Activity> open = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) open.add(c.get());
        return open;
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    public View find(String key) {
        Activity a = top();
        // getIdentifier gives 0 for an unknown name, and then only text matches. Roots are tried
        // in order and the first hit wins.
        int id = a.getResources().getIdentifier(key, "id", a.getPackageName());
        View v = null;
        for (View root : roots()) {
            if (v == null && id != 0) v = root.findViewById(id);
            if (v == null) v = byText(root, key);
        }
        if (v == null) throw new IllegalArgumentException("no view " + key);
        return v;
    }

    /** The Nth (0 first) of the views with that id or showing that text, looking where find looks. */
    public View find(String key, int n) {
        int id = top().getResources().getIdentifier(key, "id", top().getPackageName());
        List<View> found = new ArrayList<>();
        // Views matching by id and by text are both collected, visible only, in drawing order
        // across the roots.
        for (View root : roots()) all(root, x -> id != 0 && x.getId() == id || byText(x, key) == x, found);
        if (n >= found.size()) throw new IllegalArgumentException("no view " + key + " " + n);
        return found.get(n);
    }

    /** Where views are looked for: the popup on top, the dialog on top, the screen. */
    private List<View> roots() {
        Activity a = top();
        Dialog dialog = dialog();
        // A showing dialog is searched before the screen, and a showing popup before both.
        List<View> roots = new ArrayList<>(dialog != null && dialog.isShowing()
                ? Arrays.asList(dialog.getWindow().getDecorView(), a.getWindow().getDecorView())
                : Collections.singletonList(a.getWindow().getDecorView()));
        if (popup() != null) roots.add(0, popup());
        return roots;
    }

    /** The visible views under v that pass the test, in drawing order. */
    private static void all(View v, java.util.function.Predicate<View> test, List<View> found) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (test.test(v)) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), test, found);
        }
    }

    /** The link (ClickableSpan) of a text over that text, or its first with text null; null when there is none. */
    private static ClickableSpan link(View v, String text) {
        if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spanned)) return null;
        Spanned s = (Spanned) ((TextView) v).getText();
        for (ClickableSpan c : s.getSpans(0, s.length(), ClickableSpan.class)) {
            // The span's text is trimmed before it is compared.
            if (text == null || text.equals(s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)).toString().trim())) return c;
        }
        return null;
    }

    /** The top screen's dialog on top: the last shown that still shows (a wait dialog shown later may have closed). */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            android.content.Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (d.isShowing() && (!(c instanceof Activity) || c == top())) return d;
        }
        return null;
    }

    /** The content of the popup window on top (a picker, a menu), while it shows. */
    public View popup() {
        // Only the latest popup is looked at; an older one still showing is not found.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p.getContentView() : null;
    }

    private View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // an empty field shows its hint (a date field until a date is picked)
            CharSequence shown = t.length() == 0 ? t.getHint() : t.getText();
            // A TextView also matches when one of its links has exactly that text.
            if (text.equals(String.valueOf(shown).trim()) || link(v, text) != null) return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = byText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Prints the screen's class and texts (an open dialog's, the last toast) and saves its picture. */
    public List<String> print(String name) throws Exception {
        Activity a = top();
        List<String> texts = new ArrayList<>();
        collect(a.getWindow().getDecorView(), texts);
        System.out.println("  screen: " + a.getClass().getName());
        System.out.println("  texts: " + texts);
        // an H5 screen draws no page here: the URL its WebView was asked to load
        if (a instanceof WebViewActivity) System.out.println("  page: " + shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        Dialog dialog = dialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : a.getWindow().getDecorView();
        if (root != a.getWindow().getDecorView()) {
            texts.clear();
            collect(root, texts);
            System.out.println("  dialog: " + texts);
        }
        if (popup() != null) {
            List<String> popupTexts = new ArrayList<>();
            collect(popup(), popupTexts);
            System.out.println("  popup: " + popupTexts);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("  toast: " + toast);
            // Reset so the same toast is not printed again at the next print.
            ShadowToast.reset();
        }
        View screen = a.getWindow().getDecorView();
        // Every picture is 1080x1920; the screen is laid out at that size before it is drawn.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (root != screen) {
            // the dialog over the dimmed screen, centred at its own height
            canvas.drawColor(0x80000000);
            // The dialog is 960 px wide and at most 1920 high. Placed at x 60 it leaves 60 px on
            // each side (60 + 960 + 60 = 1080); a 600 px dialog goes at y 660.
            root.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 960, root.getMeasuredHeight());
            canvas.save();
            canvas.translate(60, (1920 - root.getMeasuredHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        // Folder from the "screens" system property, or target/screens without it.
        File dir = new File(System.getProperty("screens", "target/screens"));
        dir.mkdirs();
        // The third picture named "login" is "03-login.png"; with no name the screen's simple
        // class name is used.
        File png = new File(dir, String.format("%02d-%s.png", ++shots, name != null ? name : a.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + png);
        // When a dialog shows, its texts are returned, not the screen's.
        return texts;
    }

    private void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            // Only an EditText falls back to its hint here; blank texts are left out.
            CharSequence t = v instanceof EditText && ((EditText) v).getText().length() == 0 ? ((EditText) v).getHint() : ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    /** The phone's media store: it scans the file a capture intent names (file://, as the app asks) and keeps its uri. */
    public static class MediaStoreProvider extends android.content.ContentProvider {
        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new File(arg)));
            return out;
        }

        /**
         * Nothing is stored: queries give null and changes affect 0 rows.
         */
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(android.net.Uri u) { return null; }
        @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }
}
