package android.databinding;

import android.view.View;

import torbetor.ir.smartunfollowfinder.R;
import torbetor.ir.smartunfollowfinder.databinding.ActivityDeleteAccountBinding;
import torbetor.ir.smartunfollowfinder.databinding.ActivityFaqBinding;
import torbetor.ir.smartunfollowfinder.databinding.ActivityInsightBinding;
import torbetor.ir.smartunfollowfinder.databinding.ActivityInsightFollowersBinding;
import torbetor.ir.smartunfollowfinder.databinding.ActivityLoginBinding;
import torbetor.ir.smartunfollowfinder.databinding.ActivityMainBinding;
import torbetor.ir.smartunfollowfinder.databinding.ActivityShopBinding;
import torbetor.ir.smartunfollowfinder.databinding.ActivityShopCommentBinding;
import torbetor.ir.smartunfollowfinder.databinding.ActivityShopLikeBinding;
import torbetor.ir.smartunfollowfinder.databinding.ActivitySupportBinding;
import torbetor.ir.smartunfollowfinder.databinding.ActivityUserBinding;
import torbetor.ir.smartunfollowfinder.databinding.DialogExitBinding;
import torbetor.ir.smartunfollowfinder.databinding.DialogSupportBinding;
import torbetor.ir.smartunfollowfinder.databinding.DialogSupporttBinding;
import torbetor.ir.smartunfollowfinder.databinding.DialogUnfollowBinding;
import torbetor.ir.smartunfollowfinder.databinding.DialogUpdate2Binding;
import torbetor.ir.smartunfollowfinder.databinding.DialogUpdate3Binding;
import torbetor.ir.smartunfollowfinder.databinding.DialogUpdateBinding;
import torbetor.ir.smartunfollowfinder.databinding.FeedRowBinding;
import torbetor.ir.smartunfollowfinder.databinding.InsightMediaMediaRowBinding;
import torbetor.ir.smartunfollowfinder.databinding.InsightMediaRowBinding;
import torbetor.ir.smartunfollowfinder.databinding.MainRowBinding;
import torbetor.ir.smartunfollowfinder.databinding.NavLayoutBinding;
import torbetor.ir.smartunfollowfinder.databinding.ShopItemRowBinding;
import torbetor.ir.smartunfollowfinder.databinding.SnackBarBinding;
import torbetor.ir.smartunfollowfinder.databinding.UsersBestFollowersRowBinding;
import torbetor.ir.smartunfollowfinder.databinding.UsersBlockedRowBinding;
import torbetor.ir.smartunfollowfinder.databinding.UsersBlockerRowBinding;
import torbetor.ir.smartunfollowfinder.databinding.UsersGhostRowBinding;
import torbetor.ir.smartunfollowfinder.databinding.UsersNotFollowBackRowBinding;
import torbetor.ir.smartunfollowfinder.databinding.UsersNotFollowWhiteListBinding;
import torbetor.ir.smartunfollowfinder.databinding.UsersRowBinding;

/**
 * Maps each data-bound layout to its binding class, as the data binding runtime asks for it.
 */
class DataBinderMapper {
    /**
     * Lowest Android API level the binding classes are built for.
     */
    static final int TARGET_MIN_SDK = 16;

    /**
     * Indexed by binding variable id, so the order must follow those ids: id 0 is "_all", 2 is
     * "model", 3 is "obj".
     */
    private static final String[] BR_NAMES = {"_all", "back", "model", "obj"};

    /**
     * Each data-bound layout id maps to exactly one binding class. A new data-bound layout needs a
     * branch here and a case in getLayoutId, or it is never bound.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_delete_account) {
            return ActivityDeleteAccountBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_faq) {
            return ActivityFaqBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_insight) {
            return ActivityInsightBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_insight_followers) {
            return ActivityInsightFollowersBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_login) {
            return ActivityLoginBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_main) {
            return ActivityMainBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_shop) {
            return ActivityShopBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_shop_comment) {
            return ActivityShopCommentBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_shop_like) {
            return ActivityShopLikeBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_support) {
            return ActivitySupportBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_user) {
            return ActivityUserBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.dialog_exit) {
            return DialogExitBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.dialog_support) {
            return DialogSupportBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.dialog_supportt) {
            return DialogSupporttBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.dialog_unfollow) {
            return DialogUnfollowBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.dialog_update) {
            return DialogUpdateBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.dialog_update_2) {
            return DialogUpdate2Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.dialog_update_3) {
            return DialogUpdate3Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.feed_row) {
            return FeedRowBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.insight_media_media_row) {
            return InsightMediaMediaRowBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.insight_media_row) {
            return InsightMediaRowBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.main_row) {
            return MainRowBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.nav_layout) {
            return NavLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.shop_item_row) {
            return ShopItemRowBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.snack_bar) {
            return SnackBarBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.users_best_followers_row) {
            return UsersBestFollowersRowBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.users_blocked_row) {
            return UsersBlockedRowBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.users_blocker_row) {
            return UsersBlockerRowBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.users_ghost_row) {
            return UsersGhostRowBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.users_not_follow_back_row) {
            return UsersNotFollowBackRowBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.users_not_follow_white_list) {
            return UsersNotFollowWhiteListBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.users_row) {
            return UsersRowBinding.bind(view, bindingComponent);
        }
        // Null tells the caller this layout id has no binding class, for example a layout without
        // a data binding root.
        return null;
    }

    /**
     * No layout of the app has a merge root, so a binding never spans several views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a root view tag of the form "layout/<name>_0" into its layout id. For example,
     * "layout/feed_row_0" gives R.layout.feed_row. A null tag, another form or an unknown name
     * gives 0, which is never a valid resource id.
     */
    int getLayoutId(String tag) {
        // "layout/" and "_0" cannot overlap, so any tag passing both checks has at least 9
        // characters. The substring below therefore never starts past its end.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Only the trailing "_0" is cut, so a layout's own suffix stays. For example,
        // "layout/dialog_update_2_0" gives "dialog_update_2".
        String name = tag.substring("layout/".length(), tag.length() - 2);
        switch (name) {
            case "activity_delete_account":
                return R.layout.activity_delete_account;
            case "activity_faq":
                return R.layout.activity_faq;
            case "activity_insight":
                return R.layout.activity_insight;
            case "activity_insight_followers":
                return R.layout.activity_insight_followers;
            case "activity_login":
                return R.layout.activity_login;
            case "activity_main":
                return R.layout.activity_main;
            case "activity_shop":
                return R.layout.activity_shop;
            case "activity_shop_comment":
                return R.layout.activity_shop_comment;
            case "activity_shop_like":
                return R.layout.activity_shop_like;
            case "activity_support":
                return R.layout.activity_support;
            case "activity_user":
                return R.layout.activity_user;
            case "dialog_exit":
                return R.layout.dialog_exit;
            case "dialog_support":
                return R.layout.dialog_support;
            case "dialog_supportt":
                return R.layout.dialog_supportt;
            case "dialog_unfollow":
                return R.layout.dialog_unfollow;
            case "dialog_update":
                return R.layout.dialog_update;
            case "dialog_update_2":
                return R.layout.dialog_update_2;
            case "dialog_update_3":
                return R.layout.dialog_update_3;
            case "feed_row":
                return R.layout.feed_row;
            case "insight_media_media_row":
                return R.layout.insight_media_media_row;
            case "insight_media_row":
                return R.layout.insight_media_row;
            case "main_row":
                return R.layout.main_row;
            case "nav_layout":
                return R.layout.nav_layout;
            case "shop_item_row":
                return R.layout.shop_item_row;
            case "snack_bar":
                return R.layout.snack_bar;
            case "users_best_followers_row":
                return R.layout.users_best_followers_row;
            case "users_blocked_row":
                return R.layout.users_blocked_row;
            case "users_blocker_row":
                return R.layout.users_blocker_row;
            case "users_ghost_row":
                return R.layout.users_ghost_row;
            case "users_not_follow_back_row":
                return R.layout.users_not_follow_back_row;
            case "users_not_follow_white_list":
                return R.layout.users_not_follow_white_list;
            case "users_row":
                return R.layout.users_row;
        }
        // Reached for a well-formed tag whose name has no case above; 0 means "not a data-bound
        // layout".
        return 0;
    }

    /**
     * Any id outside 0..3, including a negative one, gives null; for example, 3 gives "obj" and 4
     * gives null.
     */
    static String convertBrIdToString(int id) {
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
