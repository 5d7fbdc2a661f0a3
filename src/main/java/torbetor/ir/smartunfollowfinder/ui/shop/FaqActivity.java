package torbetor.ir.smartunfollowfinder.ui.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.databinding.ActivityFaqBinding;
import torbetor.ir.smartunfollowfinder.ui.util.OnBackPressedInterface;

/**
 * The frequently asked questions, each opening to its answer.
 */
public class FaqActivity extends AppCompatActivity implements OnBackPressedInterface {

    /**
     * The toolbar's back button reaches this screen through setBack and onBackPressedToolBar,
     * which only finishes it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFaqBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        binding.setBack(this);
        // One expandable view per answer, filled from the strings faq_1 to faq_4.
        binding.expandTextView1.setText(getString(R.string.faq_1));
        binding.expandTextView2.setText(getString(R.string.faq_2));
        binding.expandTextView3.setText(getString(R.string.faq_3));
        binding.expandTextView4.setText(getString(R.string.faq_4));
    }

    @Override
    public void onBackPressedToolBar() {
        finish();
    }
}
