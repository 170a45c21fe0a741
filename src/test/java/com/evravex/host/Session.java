package com.evravex.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part of the start command: launches the manifest's launcher activity under Robolectric, follows the
 * activities that the app starts and finishes (a small back stack, results handed back), prints toasts, and runs
 * the commands read from standard input: show, tap ID|TEXT [N] (text in a link of a longer text follows the link),
 * hold ID|TEXT [N] (a long press), type ID TEXT, enter ID (the keyboard's action key in a field), wheel N TEXT
 * (turns a picker wheel), pull ID down|up (a refresh layout refreshes or loads more), pick FILE (answers another
 * app asked for a file, such as the gallery), back, wait SECONDS, shot FILE.png, quit.
 * The screen is a common phone's, 360 x 760 dp.
 * Run through Start, not by the test runner (its name is outside surefire's includes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class Session {

    /** An open activity and the request code it was started with (-1: no result wanted). */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    /** The activity waiting for another app's answer (a picked file), with its request. */
    private Entry picking;
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        // The device: storage is mounted, and its user allows the permissions that the app asks for.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        open(launcher, -1);
        settle(Duration.ofMillis(300));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].isEmpty()) continue;
            System.out.println("> " + line.trim());
            try {
                if (words[0].equals("quit")) break;
                command(words);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            settle(Duration.ofMillis(300));
            if (stack.isEmpty()) {
                System.out.println("the app has closed");
                break;
            }
        }
    }

    private void command(String[] words) throws Exception {
        switch (words[0]) {
            case "show":
                show();
                break;
            case "tap":
                View target = find(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0);
                // Text inside a link of a longer text (a ClickableSpan): the tap follows that link.
                if (target instanceof TextView && ((TextView) target).getText() instanceof Spanned) {
                    Spanned spanned = (Spanned) ((TextView) target).getText();
                    int at = spanned.toString().indexOf(words[1]);
                    ClickableSpan[] links = at < 0 ? new ClickableSpan[0] : spanned.getSpans(at, at + words[1].length(), ClickableSpan.class);
                    if (links.length > 0) {
                        links[0].onClick(target);
                        break;
                    }
                }
                // As a finger would, a tap on a view that takes no clicks lands on the clickable view around it (a row).
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                if (!target.performClick()) System.out.println("(no click handler on " + describe(target) + ")");
                break;
            case "hold":
                View held = find(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0);
                if (!held.performLongClick()) System.out.println("(no long-press handler on " + describe(held) + ")");
                break;
            case "enter":
                TextView field = (TextView) find(words[1], 0);
                field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
                break;
            case "type":
                ((TextView) find(words[1], 0)).setText(words.length > 2 ? words[2] : "");
                break;
            case "wheel":
                List<NumberPicker> wheels = new ArrayList<>();
                for (Dialog shown : dialogs()) all(shown.getWindow().getDecorView(), NumberPicker.class, wheels);
                NumberPicker wheel = wheels.get(Integer.parseInt(words[1]));
                int value = wheel.getMinValue() + (wheel.getDisplayedValues() != null
                        ? java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(words[2]) : Integer.parseInt(words[2]) - wheel.getMinValue());
                if (value < wheel.getMinValue() || value > wheel.getMaxValue()) throw new IllegalArgumentException("no entry \"" + words[2] + "\" on wheel " + words[1]);
                // As a finger's turn: the wheel moves, then its listener hears of the change (linked wheels follow).
                int old = wheel.getValue();
                wheel.setValue(value);
                NumberPicker.OnValueChangeListener turned = shadowOf(wheel).getOnValueChangeListener();
                if (turned != null) turned.onValueChange(wheel, old, value);
                break;
            case "pull":
                // As a drag down (refresh) or up (next page) would: the layout calls the app's listener, which
                // finishes it when the reply has come; the host waits for that (at most 10 seconds).
                com.scwang.smart.refresh.layout.SmartRefreshLayout layout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) find(words[1], 0);
                boolean down = words[2].equals("down");
                // The drag moves the list inside to its start (down) or its end (up), before the pull and after it.
                List<RecyclerView> lists = new ArrayList<>();
                all(layout, RecyclerView.class, lists);
                Runnable drag = () -> {
                    if (!lists.isEmpty() && lists.get(0).getAdapter() != null) lists.get(0).scrollToPosition(down ? 0 : lists.get(0).getAdapter().getItemCount() - 1);
                };
                drag.run();
                if (!(down ? layout.autoRefresh() : layout.autoLoadMore())) System.out.println("(" + words[1] + " does not pull " + words[2] + ")");
                for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
                    settle(Duration.ofMillis(300));
                    if (layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None) break;
                }
                drag.run();
                break;
            case "back":
                Dialog dialog = topDialog();
                if (topPopup() != null) topPopup().dismiss();
                else if (dialog != null) dialog.onBackPressed();
                else top().onBackPressed();
                break;
            case "pick":
                if (picking == null) throw new IllegalStateException("nothing asks for a file");
                Intent answer = new Intent().setData(android.net.Uri.fromFile(new java.io.File(words[1]).getAbsoluteFile()));
                shadowOf(picking.controller.get()).receiveResult(picking.intent, Activity.RESULT_OK, answer);
                picking = null;
                break;
            case "wait":
                settle(Duration.ofMillis((long) (Double.parseDouble(words[1]) * 1000)));
                break;
            case "shot":
                View root = topRoot();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(words[1])) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + words[1]);
                break;
            default:
                System.out.println("commands: show, tap ID|TEXT [N], hold ID|TEXT [N], type ID TEXT, enter ID, wheel N TEXT, pull ID down|up, pick FILE, back, wait SECONDS, shot FILE.png, quit");
        }
    }

    /** Lets time pass for the app: the main looper's clock and real time for replies on other threads. */
    private void settle(Duration duration) {
        long end = System.currentTimeMillis() + duration.toMillis();
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            if (!stack.isEmpty()) frame();
            printToasts();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
    }

    /** Draws the top window as a screen would each frame, which moves scrolls and animations on. */
    private void frame() {
        View root = topRoot();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** Opens the activities that the app started and closes those that finished, handing results back. */
    private void follow() {
        for (boolean changed = true; changed; ) {
            changed = false;
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) open(next, requestCode(next));
                else asked(next);
                changed = true;
            }
            for (Entry entry : new ArrayList<>(stack)) {
                if (entry.controller.get().isFinishing()) {
                    close(entry);
                    changed = true;
                }
            }
        }
    }

    /** An intent for another app (gallery, dialer, installer...): shown; one that wants a result waits for `pick`. */
    private void asked(Intent intent) {
        System.out.println("asked another app: " + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : ""));
        for (Entry entry : stack) {
            ShadowActivity.IntentForResult started = shadowOf(entry.controller.get()).peekNextStartedActivityForResult();
            if (started != null && started.intent.filterEquals(intent)) {
                shadowOf(entry.controller.get()).getNextStartedActivityForResult();
                if (started.requestCode < 0) return;
                picking = new Entry(entry.controller, intent, started.requestCode);
                System.out.println("(answer it with: pick FILE)");
            }
        }
    }

    /** The request code that an open activity started this intent with, or -1. */
    private int requestCode(Intent intent) {
        for (Entry entry : stack) {
            ShadowActivity shadow = shadowOf(entry.controller.get());
            ShadowActivity.IntentForResult started = shadow.peekNextStartedActivityForResult();
            if (started != null && started.intent.filterEquals(intent)) {
                shadow.getNextStartedActivityForResult();
                return started.requestCode;
            }
        }
        return -1;
    }

    private void open(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            if (!stack.isEmpty()) stack.peek().controller.pause().stop();
            stack.push(new Entry(controller, intent, requestCode));
            System.out.println("opened " + type.getSimpleName());
        } catch (ClassNotFoundException | RuntimeException e) {
            System.out.println("cannot open " + intent + ": " + e);
        }
    }

    private void close(Entry entry) {
        boolean wasTop = stack.peek() == entry;
        stack.remove(entry);
        Activity activity = entry.controller.get();
        entry.controller.pause().stop().destroy();
        System.out.println("closed " + activity.getClass().getSimpleName());
        if (wasTop && !stack.isEmpty()) {
            if (entry.requestCode >= 0) {
                shadowOf(stack.peek().controller.get()).receiveResult(entry.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            stack.peek().controller.restart().start().resume();
        }
    }

    private void printToasts() {
        if (toastsSeen < ShadowToast.shownToastCount()) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private Activity top() {
        return stack.peek().controller.get();
    }

    private Dialog topDialog() {
        List<Dialog> dialogs = dialogs();
        return dialogs.isEmpty() ? null : dialogs.get(0);
    }

    /** The dialogs showing on the top screen, the latest shown first. */
    private List<Dialog> dialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && owner(dialog.getContext()) == top() && !dialogs.contains(dialog)) dialogs.add(dialog);
        }
        return dialogs;
    }

    private PopupWindow topPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) return null;
        return owner(popup.getContentView().getContext()) == top() ? popup : null;
    }

    private static android.content.Context owner(android.content.Context owner) {
        while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return owner;
    }

    private View topRoot() {
        if (topPopup() != null) return topPopup().getContentView().getRootView();
        if (topDialog() != null) return topDialog().getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    private void show() {
        System.out.println("screen: " + top().getClass().getSimpleName());
        if (topPopup() != null) System.out.println("popup:");
        else if (topDialog() != null) System.out.println("dialog: " + topDialog().getClass().getSimpleName());
        print(topRoot(), "  ");
    }

    /** Visible: not hidden, and not a page of a pager scrolled away (a screen can scroll to the rest). */
    private static boolean onScreen(View view) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (!(view.getParent() instanceof androidx.viewpager.widget.ViewPager)) return true;
        int scroll = ((View) view.getParent()).getScrollX();
        return view.getLeft() <= scroll && scroll < view.getRight();
    }

    private void print(View view, String indent) {
        if (!onScreen(view)) return;
        if (view.getId() != View.NO_ID && name(view) != null) {
            System.out.println(indent + describe(view));
            indent += "  ";
        }
        if (view instanceof NumberPicker && ((NumberPicker) view).getDisplayedValues() != null) {
            System.out.println(indent + "wheel: " + String.join(" | ", ((NumberPicker) view).getDisplayedValues()));
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            if (list.getAdapter() != null) System.out.println(indent + list.getAdapter().getItemCount() + " rows, " + list.getChildCount() + " shown");
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                texts(list.getChildAt(i), texts);
                System.out.println(indent + "row " + list.getChildAdapterPosition(list.getChildAt(i)) + ": " + String.join(" | ", texts));
            }
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }

    private void texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private String name(View view) {
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private String describe(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view instanceof EditText && ((EditText) view).getHint() != null) text += " hint \"" + ((EditText) view).getHint() + "\"";
        return name(view) + " " + view.getClass().getSimpleName() + text;
    }

    /** The Nth visible view whose id name or text is the given word (else whose text holds it), in the top window. */
    private View find(String word, int n) {
        List<View> matches = new ArrayList<>();
        collect(topRoot(), word, matches, false);
        if (matches.isEmpty()) collect(topRoot(), word, matches, true);
        if (matches.size() <= n) throw new IllegalArgumentException("no view \"" + word + "\" (" + n + ")");
        return matches.get(n);
    }

    /** The visible views of a type in a window (such as picker wheels, left to right), outer ones first. */
    private <T extends View> void all(View view, Class<T> type, List<T> found) {
        if (!onScreen(view)) return;
        if (type.isInstance(view)) found.add(type.cast(view));
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    private void collect(View view, String word, List<View> matches, boolean part) {
        if (!onScreen(view)) return;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (word.equals(name(view)) || text != null && (part ? text.contains(word) : text.equals(word))) matches.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), word, matches, part);
        }
    }
}
