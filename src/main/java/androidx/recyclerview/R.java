package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        public static int fastScrollEnabled = 0x7f040215;
        public static int fastScrollHorizontalThumbDrawable = 0x7f040216;
        public static int fastScrollHorizontalTrackDrawable = 0x7f040217;
        public static int fastScrollVerticalThumbDrawable = 0x7f040218;
        public static int fastScrollVerticalTrackDrawable = 0x7f040219;
        public static int layoutManager = 0x7f0402b9;
        public static int recyclerViewStyle = 0x7f0403fe;
        public static int reverseLayout = 0x7f040409;
        public static int spanCount = 0x7f040455;
        public static int stackFromEnd = 0x7f040460;

        private attr() {}
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 0x7f0700d8;
        public static int fastscroll_margin = 0x7f0700d9;
        public static int fastscroll_minimum_range = 0x7f0700da;
        public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700e2;
        public static int item_touch_helper_swipe_escape_max_velocity = 0x7f0700e3;
        public static int item_touch_helper_swipe_escape_velocity = 0x7f0700e4;

        private dimen() {}
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 0x7f0a0163;

        private id() {}
    }

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 0x1;
        public static int RecyclerView_android_descendantFocusability = 0x2;
        public static int RecyclerView_android_orientation = 0x0;
        public static int RecyclerView_fastScrollEnabled = 0x3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 0x4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 0x5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 0x6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 0x7;
        public static int RecyclerView_layoutManager = 0x8;
        public static int RecyclerView_reverseLayout = 0x9;
        public static int RecyclerView_spanCount = 0xa;
        public static int RecyclerView_stackFromEnd = 0xb;
        public static int[] RecyclerView = {
                android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability,
                R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
                R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
                R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout,
                R.attr.spanCount, R.attr.stackFromEnd
        };

        private styleable() {}
    }
}
