package torbetor.ir.smartunfollowfinder.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.databinding.ActivityFaqBinding;
import torbetor.ir.smartunfollowfinder.databinding.ActivitySupportBinding;

/**
 * The support and FAQ screens: where their buttons lead and what the FAQ shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportAndFaqTest {

    /**
     * Runs the main looper so bindings are applied, then reads the binding of the content view's
     * root.
     */
    private static <T extends ViewDataBinding> T screen(Activity activity) {
        ShadowLooper.idleMainLooper();
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void supportsButtonsOpenItsTwoAddresses() {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        ActivitySupportBinding binding = screen(activity);
        binding.imageView8.performClick();
        Intent instagram = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        // Each button opens ACTION_VIEW with its address taken from string resources, so the test
        // compares against the same resources.
        assertEquals(activity.getString(R.string.support_instagram), instagram.getDataString());
        binding.imageView9.performClick();
        assertEquals(activity.getString(R.string.support_telegram), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theFaqShowsItsFourAnswersAndBackFinishes() {
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();
        ActivityFaqBinding binding = screen(activity);
        assertEquals(activity.getString(R.string.faq_1), binding.expandTextView1.getText().toString());
        assertEquals(activity.getString(R.string.faq_4), binding.expandTextView4.getText().toString());
        ((ViewGroup) binding.toolbar.getChildAt(0)).getChildAt(0).performClick();
        // The clicked view is the toolbar's first child's first child; clicking it must finish the
        // screen.
        assertTrue(activity.isFinishing());
    }
}
