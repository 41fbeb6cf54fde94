/*
 * Checks the layout-to-binding mapper on real inflated layouts: each layout id yields the expected
 * binding class, attached to its root with every final view field set; a wrong tag throws and an
 * unknown id gives null; and the app's TextView dims while pressed. Layouts inflate against an
 * activity so theme attributes resolve.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ralvafen.dubireader.AppTest;
import com.ralvafen.dubireader.DataBinderMapperImpl;
import com.ralvafen.dubireader.R;
import com.ralvafen.dubireader.SplashActivity;
import com.ralvafen.dubireader.views.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class BindingTest extends AppTest {

    /** An activity of the app's, whose views can hold fragments. */
    private final Context context = Robolectric.buildActivity(SplashActivity.class).create().get();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private View inflate(int layout) {
        // A FrameLayout parent gives the root layout params from its attributes, while false keeps
        // it unattached, so the returned view is the layout's own root.
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    @Test
    public void eachLayoutBindsToItsBindingWithEveryViewInPlace() throws Exception {
        // Insertion order is kept, so failures report layouts in the order listed here.
        Map<Integer, Class<?>> bindings = new LinkedHashMap<>();
        bindings.put(R.layout.activity_main, MainActivityBinding.class);
        bindings.put(R.layout.activity_splash, FrameBinding.class);
        bindings.put(R.layout.fragment_categories, CategoryListBinding.class);
        bindings.put(R.layout.fragment_chapter, ComicDetailFragmentBinding.class);
        bindings.put(R.layout.fragment_comic_list, ComicListFragmentBinding.class);
        bindings.put(R.layout.fragment_home, ListTitleLayoutBinding.class);
        bindings.put(R.layout.fragment_reader, ReaderFragmentBinding.class);
        bindings.put(R.layout.fragment_setting, ContactBinding.class);
        bindings.put(R.layout.item_category, TitleBinding.class);
        bindings.put(R.layout.item_chapter, SubtitleBinding.class);
        bindings.put(R.layout.item_chapter_shimmer, HeaderBinding.class);
        bindings.put(R.layout.item_home_comic, ComicItemBinding.class);
        bindings.put(R.layout.item_home_comic_shimmer, ComicShimmerBinding.class);
        bindings.put(R.layout.item_reader, PageItemImageBinding.class);
        bindings.put(R.layout.item_reader_horizontal, ZoomPageViewBinding.class);

        for (Map.Entry<Integer, Class<?>> layout : bindings.entrySet()) {
            View root = inflate(layout.getKey());
            // No component is passed; the mapper picks the binding by layout id and checks the
            // root's tag against it.
            ViewDataBinding binding = mapper.getDataBinder(null, root, layout.getKey());

            assertEquals(layout.getValue(), binding.getClass());
            // The binding is found again from the root view, so the mapper also stored it there.
            assertEquals(binding, ViewDataBinding.getBinding(root));
            // Walks from the binding class up to, but not including, ViewDataBinding, so fields of
            // an intermediate binding class are checked too and ViewDataBinding's own are not.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Final view fields hold the views the layout declares with ids; a null one
                    // means that view was not found in the inflated tree.
                    if (Modifier.isFinal(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void aViewThatIsNotTheLayoutsRootThrowsAndAnUnmappedLayoutGivesNull() {
        View root = inflate(R.layout.item_category);
        // The root carries item_category's tag, so asking for item_chapter fails with a message
        // naming both.
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, root, R.layout.item_chapter));
        assertEquals("The tag for item_chapter is invalid. Received: layout/item_category_0", wrongTag.getMessage());
        // A bare view carries no tag at all, which also throws.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View(context), R.layout.item_chapter));

        // An id the mapper does not know, here an animation resource, gives null rather than
        // throwing.
        assertNull(mapper.getDataBinder(null, inflate(R.layout.item_category), R.anim.enter_from_left));
        assertEquals(R.layout.fragment_reader, mapper.getLayoutId("layout/fragment_reader_0"));
        // Tag lookups go the other way; an unknown tag gives 0.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    }

    @Test
    public void aPressedTextViewDimsUntilReleasedOrCancelledUnlessDisabled() {
        TextView text = new TextView(context);

        press(text, MotionEvent.ACTION_DOWN);
        assertEquals(text.getClickAlpha(), text.getAlpha(), 0f);
        // Guards the previous assertion: with clickAlpha at 1 it would pass without any dimming.
        assertTrue(text.getAlpha() < 1f);
        press(text, MotionEvent.ACTION_UP);
        assertEquals(1f, text.getAlpha(), 0f);
        press(text, MotionEvent.ACTION_DOWN);
        // Cancel restores the alpha just as a release does.
        press(text, MotionEvent.ACTION_CANCEL);
        assertEquals(1f, text.getAlpha(), 0f);

        // A disabled view must not dim on a press.
        text.setEnabled(false);
        press(text, MotionEvent.ACTION_DOWN);
        assertEquals(1f, text.getAlpha(), 0f);
    }

    private static void press(View view, int action) {
        // Down and event time 0 at (1, 1) with no meta state; only the action differs between
        // calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }
}
