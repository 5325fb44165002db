/*
 * The inflation test scans compiled classes under target/classes and keeps the names that end in
 * Binding or in Binding plus one digit. It calls each class's static inflate by reflection and
 * gathers every failure, so one run reports all broken layouts. The second test runs with native
 * graphics and checks fonts, backgrounds and widgets on a few inflated screens.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.belnebex.liveline.Views.MyCustomEditText;
import com.belnebex.liveline.Views.MyCustomTextView;
import com.cbtf.liveline.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Every binding class inflates its layout under the app's theme: each id, view class, font and resource exists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

    /**
     * Inflating through a themed wrapper lets the layouts resolve the app theme's attributes,
     * which the bare application context would not supply.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_LiveLine);

    /**
     * The call is static, so invoke gets a null target. The parent FrameLayout supplies layout
     * params, and false keeps the view detached from it.
     */
    private Object inflate(Class<?> type) throws Exception {
        Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
        return inflate.invoke(null, LayoutInflater.from(context), new FrameLayout(context), false);
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[] {"app/binding", "s4"}) {
            // A relative path, so the test needs the working directory to be the module root.
            File dir = new File("target/classes/" + pkg);
            for (String name : dir.list()) {
                // For example, FeedQuizChildBinding.class and SigninBinding2.class pass; a name
                // with any other ending is skipped.
                if (!name.endsWith("Binding.class") && !name.matches(".*Binding\\d\\.class")) continue;
                // Turns the slash path into a package name, for example app/binding into
                // app.binding.
                Class<?> type = Class.forName(pkg.replace('/', '.') + "." + name.replace(".class", ""));
                try {
                    type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
                } catch (NoSuchMethodException includeOnly) {
                    // Classes without the three-argument inflate are skipped and are not counted.
                    continue;
                }
                count++;
                try {
                    assertNotNull(inflate(type));
                } catch (Exception e) {
                    // Reflection wraps inflate's exception in an InvocationTargetException;
                    // unwrapping it puts the real inflation error in the report.
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    failures.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        // The floor of 70 stops the test from passing with nothing checked when the scan finds no
        // classes.
        assertTrue("bindings found: " + count, count >= 70);
        // The message lists each failing binding with its cause.
        assertEquals(failures.toString(), 0, failures.size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void customViewsLoadTheirFontAndBackground() throws Exception {
        FragmentLiveBinding live = (FragmentLiveBinding) inflate(FragmentLiveBinding.class);
        MyCustomTextView name = live.txtStrikerName;
        assertNotNull("font asset loaded", name.getTypeface());
        // Two colours, four 8 px radii and mode 2; the test expects the view's background to
        // become a GradientDrawable afterwards.
        live.layStriker1.setColor(0xFFFFFFFF, 0xFF9E9E9E, 8f, 8f, 8f, 8f, 2);
        assertTrue(live.layStriker1.getBackground() instanceof GradientDrawable);

        ActivityPlayerInfoBinding player = (ActivityPlayerInfoBinding) inflate(ActivityPlayerInfoBinding.class);
        // Adding one tab checks that the inflated tab layout works, not just that it exists.
        player.tabLayout.addTab(player.tabLayout.newTab().setText("ODI"));
        assertEquals(1, player.tabLayout.getTabCount());
        assertEquals(View.VISIBLE, player.mRecyclerView.getVisibility());
        SigninBinding signin = (SigninBinding) inflate(SigninBinding.class);
        // Reads the button's text from the inflated layout's resources.
        assertEquals("Skip", signin.btnSkip.getText().toString());

        // the edit text's font style attribute picks its font, as it does for the other views
        MyCustomEditText plain = new MyCustomEditText(context, Robolectric.buildAttributeSet().build());
        MyCustomEditText light = new MyCustomEditText(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.mcv_fontStyle, "1").build());
        // The 0.01 delta makes the two measured widths differ by more than a hundredth of a pixel,
        // so a font change must be visible.
        assertNotEquals(plain.getPaint().measureText("Search players"), light.getPaint().measureText("Search players"), 0.01f);
    }
}
