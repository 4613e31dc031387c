package io.realm.android;

/**
 * Resource placeholders.
 */
public final class R {
    public static final class styleable {
        // the first two entries are framework attribute ids
        public static final int[] RecyclerView = { 16842948, 16842993, R.attr.layoutManager, R.attr.spanCount,
                R.attr.reverseLayout, R.attr.stackFromEnd };
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_stackFromEnd = 5;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0900a4;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0900a5;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0900a6;
    }

    public static final class attr {
        public static final int spanCount = 0x7f010187;
        public static final int reverseLayout = 0x7f010188;
        public static final int layoutManager = 0x7f010186;
        public static final int stackFromEnd = 0x7f010189;

    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 0x7f0f0006;
    }
}
