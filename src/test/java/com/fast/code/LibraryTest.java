/*
 * Robolectric tests of the library's helpers and widgets, run against the app's own resources.
 * They cover Glide loading and its transforms, BaseAdapter and ViewHolder reuse,
 * ProductListAdapter's update modes, the ratio views, the two tag layouts, RecyclerView item
 * decorations, the countdown text view, and custom-drawn spans and lines. AppCase resets
 * DataCenter before each test, so the product list is read afresh. Views are measured and laid out
 * by hand at fixed sizes, and asynchronous work is driven by idling the main looper, so every
 * expected number follows from those sizes.
 */
package com.fast.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.fast.code.activity.AboutUsActivity;
import com.fast.code.adapter.ProductListAdapter;
import com.fast.code.bean.ProductsBean;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseAdapter;
import com.galdelix.code.base.BaseViewHolder;
import com.galdelix.code.base.ViewHolder;
import com.galdelix.code.glide.GlideUtil;
import com.galdelix.code.widget.BrokenLine;
import com.galdelix.code.widget.DeleteTextView;
import com.galdelix.code.widget.DownTimerTextView;
import com.galdelix.code.widget.RadiusBackgroundSpan;
import com.galdelix.code.widget.RatioImageView;
import com.galdelix.code.widget.RatioRelativeLayout;
import com.galdelix.code.widget.SpaceItemDecoration;
import com.galdelix.code.widget.SpaceItemDecoration2;
import com.galdelix.code.widget.TagLayout;
import com.galdelix.code.widget.TagsLayout;
import com.galdelix.code.widget.decoration.GridDecoration;
import com.galdelix.code.widget.decoration.HorizontalDecoration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LibraryTest extends AppCase {

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * An EXACTLY spec forces the view to size px in that dimension, unless the view's own
     * onMeasure overrides it, as the ratio layout does with its height.
     */
    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    /**
     * Waits up to 500 × 10 ms while the view still shows a ColorDrawable. Decoding runs off the
     * main thread and its result is posted to the main looper, which idle() runs. With a crossfade
     * the view holds a TransitionDrawable, and layer 1 is the new image.
     */
    private static Bitmap loaded(ImageView view) throws InterruptedException {
        for (int i = 0; i < 500 && view.getDrawable() instanceof ColorDrawable; i++) {
            Thread.sleep(10);
            idle();
        }
        Drawable shown = view.getDrawable();
        if (shown instanceof TransitionDrawable) shown = ((TransitionDrawable) shown).getDrawable(1);
        return ((GlideBitmapDrawable) shown).getBitmap();
    }

    /**
     * The view is never laid out, so its layout params are what give Glide a size × size target.
     */
    private static ImageView imageView(int size) {
        ImageView view = new ImageView(context());
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return view;
    }

    @Test
    public void glideLoadsAssetImagesPlainRoundedAndCircular() throws Exception {
        String url = "file:///android_asset/image/keyboard.png";
        ImageView plain = imageView(80);
        GlideUtil.load(plain, url);
        Bitmap image = loaded(plain);
        // The plain load keeps the image's 160:120 aspect ratio, to within 0.05.
        assertEquals(160 / 120f, image.getWidth() / (float) image.getHeight(), 0.05);

        ImageView round = imageView(60);
        // The round load with radius 8 comes back at exactly the 60 × 60 target size.
        GlideUtil.loadRound(round, url, 8);
        Bitmap rounded = loaded(round);
        assertEquals(60, rounded.getWidth());
        assertEquals(60, rounded.getHeight());

        ImageView circle = imageView(50);
        GlideUtil.loadCircle(circle, url);
        Bitmap circular = loaded(circle);
        assertEquals(circular.getWidth(), circular.getHeight());

        // circleCrop takes the shorter side, so 301 × 200 gives 200 × 200. A null source gives
        // null rather than throwing.
        Bitmap crop = GlideUtil.circleCrop(new BitmapPoolAdapter(),
                Bitmap.createBitmap(301, 200, Bitmap.Config.ARGB_8888));
        assertEquals(200, crop.getWidth());
        assertEquals(200, crop.getHeight());
        assertNull(GlideUtil.circleCrop(null, null));
    }

    @Test
    public void baseAdapterReusesItsHolderHandsOnClicksAndReplacesAppendsOrPrepends() {
        // Counts getHolder calls, to show that a recycled row does not create a second holder.
        int[] holders = {0};
        List<Integer> clicked = new ArrayList<>();
        BaseAdapter<String> adapter = new BaseAdapter<String>(context()) {
            @Override
            public BaseViewHolder getHolder(int position, ViewGroup parent) {
                holders[0]++;
                return new BaseViewHolder<String>(new TextView(mContext)) {
                    @Override
                    protected void bindData(String item, int position) {
                        ((TextView) convertView).setText(item);
                    }
                };
            }
        };
        adapter.setOnViewClickListener((view, position) -> clicked.add(position));
        // Mode 0 replaces the data. It is passed as a growable ArrayList because the calls below
        // append to it and prepend to it.
        adapter.notifyDataSetChanged(0, new ArrayList<>(Arrays.asList("a", "b")));
        FrameLayout parent = new FrameLayout(context());
        // The first row is created here. When it is passed back as convertView for position 1, it
        // is reused through the holder stored in its tag, so it is rebound to "b" and getHolder
        // has run only once.
        View row = adapter.getView(0, null, parent);
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("b", ((TextView) row).getText().toString());
        assertEquals(1, holders[0]);
        // The click listener is set again at each bind with that bind's position, so the row last
        // bound for position 1 reports 1, not 0.
        row.performClick();
        assertEquals(Arrays.asList(1), clicked);

        // Mode 1 appends and -1 prepends: [a, b] becomes [a, b, c], then [z, a, b, c].
        adapter.notifyDataSetChanged(1, Arrays.asList("c"));
        adapter.notifyDataSetChanged(-1, Arrays.asList("z"));
        assertEquals(Arrays.asList("z", "a", "b", "c"), adapter.getData());
        // Mode 0 replaces the data with [x]; a null list then leaves the data as it was.
        adapter.notifyDataSetChanged(0, Arrays.asList("x"));
        adapter.notifyDataSetChanged(0, null);
        assertEquals(Arrays.asList("x"), adapter.getData());

        // getViewHolder returns the holder stored on a given convert view, whatever position is
        // passed. getView caches each child it finds by id, so both calls return the same
        // TextView.
        ViewHolder holder = ViewHolder.getViewHolder(context(), null, parent, R.layout.item_bottom_tab, 0);
        assertSame(holder, ViewHolder.getViewHolder(context(), holder.getConverView(), parent, R.layout.item_bottom_tab, 3));
        TextView name = holder.getView(R.id.tab_name);
        assertSame(name, holder.getView(R.id.tab_name));
    }

    @Test
    public void recyclerAdapterUpdatesByModeAndGivesNullOutOfBounds() {
        ProductListAdapter adapter = new ProductListAdapter();
        List<ProductsBean> products = DataCenter.getProducts();
        // An empty adapter answers null for any position instead of throwing.
        assertNull(adapter.getItem(0));
        adapter.updateData(null, 0);
        assertEquals(0, adapter.getItemCount());
        // Traced through: append [p1] gives [p1], append [p2] gives [p1, p2], and prepend [p0]
        // gives [p0, p1, p2]. The first list is a growable copy, while the later ones are subList
        // views.
        adapter.updateData(new ArrayList<>(products.subList(1, 2)), 1);
        adapter.updateData(products.subList(2, 3), 1);
        adapter.updateData(products.subList(0, 1), -1);
        assertEquals(products.subList(0, 3), adapter.getData());
        // Both sides out of bounds are checked: -1 and 3 on a three-item list.
        assertNull(adapter.getItem(-1));
        assertNull(adapter.getItem(3));
        // Mode 0 replaces the three items with the very same product instance, not a copy.
        adapter.updateData(products.subList(5, 6), 0);
        assertSame(products.get(5), adapter.getItem(0));
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void ratioViewsSetTheHeightFromTheWidthAndDrawTheForeground() {
        // Attributes are built in code: ratio 0.5 makes height = width × 0.5, radius 10px rounds
        // the clip, and like_on becomes the foreground.
        RatioImageView image = new RatioImageView(context(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ratio, "0.5").addAttribute(R.attr.radius, "10px")
                .addAttribute(R.attr.foregroundDrawable, "@drawable/like_on").build());
        // 300 × 0.5 = 150, even though the height spec is UNSPECIFIED.
        image.measure(exactly(300), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(150, image.getMeasuredHeight());
        image.layout(0, 0, 300, 150);
        // Drawing sizes the foreground to the whole view.
        image.draw(new Canvas(Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888)));
        assertEquals(new Rect(0, 0, 300, 150), image.getForeGround().getBounds());
        image.measure(exactly(200), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        image.layout(0, 0, 200, 100);
        // Captures the path the view clips to while drawing, through a Canvas subclass.
        Path[] clip = new Path[1];
        image.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public boolean clipPath(Path path) {
                clip[0] = path;
                return true;
            }
        });
        RectF clipped = new RectF();
        clip[0].computeBounds(clipped, true);
        // The rounded path's bounds are still the full 200 × 100 view; the radius only cuts the
        // corners inside those bounds.
        assertEquals(new RectF(0, 0, 200, 100), clipped);

        RatioRelativeLayout layout = new RatioRelativeLayout(context(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.ratio, "0.25").build());
        // Ratio 0.25 on a width of 400 gives 100, overriding the EXACTLY 50 height. Without a
        // ratio attribute the layout keeps the 50.
        layout.measure(exactly(400), exactly(50));
        assertEquals(100, layout.getMeasuredHeight());
        RatioRelativeLayout free = new RatioRelativeLayout(context());
        free.measure(exactly(400), exactly(50));
        assertEquals(50, free.getMeasuredHeight());
    }

    /**
     * Widths of five tags, each 30 px tall. In a 200 px width, 80 + 80 = 160 fits but a third 80
     * would reach 240, so the rows are [0, 1] and [2, 3, 4], the last row being 80 + 80 + 30 = 190
     * wide.
     */
    private static final int[] TAG_WIDTHS = {80, 80, 80, 80, 30};

    private static View tag(int position) {
        View view = new View(context());
        view.setLayoutParams(new ViewGroup.LayoutParams(TAG_WIDTHS[position], 30));
        return view;
    }

    /**
     * Measures at exactly 200 wide with a free height, which must come out as two 30 px rows. It
     * then lays out and returns each child's box in child order.
     */
    private static List<Rect> placed(ViewGroup group) {
        group.measure(exactly(200), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(200, group.getMeasuredWidth());
        assertEquals(60, group.getMeasuredHeight());
        group.layout(0, 0, 200, 60);
        List<Rect> boxes = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) boxes.add(bounds(group.getChildAt(i)));
        return boxes;
    }

    @Test
    public void tagLayoutsWrapRowsAtTheGivenWidthWithOneViewPerItem() {
        // The expected boxes for the widths above, left to right and row by row, with no spacing.
        List<Rect> rows = Arrays.asList(new Rect(0, 0, 80, 30), new Rect(80, 0, 160, 30),
                new Rect(0, 30, 80, 60), new Rect(80, 30, 160, 60), new Rect(160, 30, 190, 60));
        List<Integer> bound = new ArrayList<>();
        TagLayout tags = new TagLayout(context(), null);
        tags.setAdapter(new TagLayout.Adapter() {
            @Override
            protected TagLayout.TagsHolder createHolder(int position, ViewGroup parent) {
                return new TagLayout.TagsHolder(tag(position));
            }

            @Override
            protected void bindData(TagLayout.TagsHolder holder, int position) {
                bound.add(position);
            }

            @Override
            protected int getCount() {
                return 5;
            }
        });
        assertEquals(rows, placed(tags));
        // bindData runs once per position, in order, with one child view per item.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), bound);
        // The holder for position 3 owns the fourth child.
        assertSame(tags.getAdapter().getHolder(3).itemView, tags.getChildAt(3));

        List<Integer> made = new ArrayList<>();
        TagsLayout flow = new TagsLayout(context(), null);
        flow.setAdapter(new TagsLayout.Adapter() {
            @Override
            protected int getCount() {
                return 5;
            }

            @Override
            protected View getView(int position, ViewGroup parent) {
                made.add(position);
                return tag(position);
            }
        });
        assertEquals(rows, placed(flow));
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), made);
        for (ViewGroup group : Arrays.asList(tags, flow)) {
            // Padding 10 leaves 180 px for tags: 80 + 80 fits, but 80 + 80 + 30 = 190 does not.
            // The rows become [0, 1], [2, 3] and [4], giving a height of 3 × 30 + 20 = 110 whether
            // the height spec is an exact 110 or free.
            group.setPadding(10, 10, 10, 10);
            group.measure(exactly(200), exactly(110));
            assertEquals(Arrays.asList(200, 110), Arrays.asList(group.getMeasuredWidth(), group.getMeasuredHeight()));
            group.measure(exactly(200), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            assertEquals(Arrays.asList(200, 110), Arrays.asList(group.getMeasuredWidth(), group.getMeasuredHeight()));
            // With AT_MOST 200 the width shrinks to the widest row plus padding: 160 + 20 = 180.
            group.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            assertEquals(180, group.getMeasuredWidth());
        }
    }

    private static Rect bounds(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Six plain items in a 300 × 600 list, measured and laid out so the decorations see attached
     * children at known positions.
     */
    private static RecyclerView laidOut(RecyclerView.LayoutManager manager) {
        RecyclerView list = new RecyclerView(context());
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        list.measure(exactly(300), exactly(600));
        list.layout(0, 0, 300, 600);
        return list;
    }

    private static Rect offsets(RecyclerView.ItemDecoration decoration, RecyclerView list, int child) {
        Rect rect = new Rect();
        decoration.getItemOffsets(rect, list.getChildAt(child), list, new RecyclerView.State());
        return rect;
    }

    @Test
    public void decorationsSpaceGridsAndRows() {
        // SpaceItemDecoration(30) over 3 columns gives each column 30 × 2 / 3 = 20 px of side
        // offset. Column 0 gets right 20, column 1 gets 10 and 10, and column 2 gets left 20, so
        // each inner gap is 20 + 10 = 30. Outer edges get 0, and only rows after the first get a
        // top of 30.
        RecyclerView three = laidOut(new GridLayoutManager(context(), 3));
        SpaceItemDecoration even = new SpaceItemDecoration(30);
        assertEquals(new Rect(0, 0, 20, 0), offsets(even, three, 0));
        assertEquals(new Rect(10, 0, 10, 0), offsets(even, three, 1));
        assertEquals(new Rect(20, 30, 0, 0), offsets(even, three, 5));
        // A second argument of 5 sets the outer left and right edges to 5, while the inner sides
        // stay as above.
        SpaceItemDecoration margined = new SpaceItemDecoration(30, 5);
        assertEquals(new Rect(5, 0, 20, 0), offsets(margined, three, 0));
        assertEquals(new Rect(20, 30, 5, 0), offsets(margined, three, 5));

        RecyclerView two = laidOut(new GridLayoutManager(context(), 2));
        // SpaceItemDecoration2(20) on 2 columns, second row: outer edges get 20, inner edges 10
        // each, the bottom 20 and the top 0.
        assertEquals(new Rect(20, 0, 10, 20), offsets(new SpaceItemDecoration2(20), two, 2));
        assertEquals(new Rect(10, 0, 20, 20), offsets(new SpaceItemDecoration2(20), two, 3));
        // GridDecoration(20) gives the grid's outer edges the full 20 and inner edges half, 10. In
        // 2 columns, item 0 is top-left, item 3 is the right item of a middle row, and item 4 is
        // bottom-left of three rows. In 3 columns, item 1 sits top-middle and item 5 bottom-right.
        GridDecoration grid = new GridDecoration(20);
        assertEquals(new Rect(20, 20, 10, 10), offsets(grid, two, 0));
        assertEquals(new Rect(10, 10, 20, 10), offsets(grid, two, 3));
        assertEquals(new Rect(20, 10, 10, 20), offsets(grid, two, 4));
        assertEquals(new Rect(10, 20, 10, 10), offsets(grid, three, 1));
        assertEquals(new Rect(10, 10, 20, 20), offsets(grid, three, 5));

        RecyclerView row = laidOut(new LinearLayoutManager(context(), RecyclerView.HORIZONTAL, false));
        // HorizontalDecoration(10, 20) puts 10 around each item and 20 at the outer end of the
        // first and last items.
        HorizontalDecoration spaced = new HorizontalDecoration(10, 20);
        assertEquals(new Rect(20, 10, 10, 10), offsets(spaced, row, 0));
        assertEquals(new Rect(10, 10, 10, 10), offsets(spaced, row, 1));
        // scrollToPosition only requests a layout. Calling layout again attaches item 5, so the
        // last child is the final item.
        row.scrollToPosition(5);
        row.layout(0, 0, 300, 600);
        assertEquals(new Rect(10, 10, 20, 10), offsets(spaced, row, row.getChildCount() - 1));
    }

    /**
     * Records the shown text at each tick and flags onFinish. The list fills in later, as the
     * looper runs the timer.
     */
    private static List<String> count(DownTimerTextView timer, long ms, boolean[] finished) {
        List<String> ticks = new ArrayList<>();
        timer.setTimerListener(new DownTimerTextView.TimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks.add(timer.getText().toString());
            }

            @Override
            public void onFinish() {
                finished[0] = true;
            }
        });
        timer.setTime(ms);
        timer.start();
        return ticks;
    }

    @Test
    public void countdownShowsBoxedHoursMinutesSecondsTenthsUntilZero() {
        DownTimerTextView hours = new DownTimerTextView(context());
        // 3,723,400 ms = 3,600,000 + 120,000 + 3,000 + 400, that is 1 h, 2 min, 3 s and 4 tenths,
        // shown as " 01:02:03:4" with a leading space.
        List<String> ticks = count(hours, 3_723_400, new boolean[1]);
        idle();
        assertEquals(" 01:02:03:4", ticks.get(0));
        Spanned shown = (Spanned) hours.getText();
        RadiusBackgroundSpan[] boxes = shown.getSpans(0, shown.length(), RadiusBackgroundSpan.class);
        // Each of the four numbers sits in its own rounded box; the tenths digit starts at index
        // 10 of " 01:02:03:4".
        assertEquals(4, boxes.length);
        assertEquals(10, shown.getSpanStart(boxes[3]));

        DownTimerTextView tenths = new DownTimerTextView(context());
        boolean[] finished = {false};
        ticks = count(tenths, 300, finished);
        // One second of looper time covers the whole 300 ms countdown. Every tick shows 0 to 3
        // tenths, the text ends at 0, and onFinish is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ticks.size() > 2);
        for (String tick : ticks) assertTrue(tick, tick.matches(" 00:00:00:[0-3]"));
        assertEquals(" 00:00:00:0", tenths.getText().toString());
        assertTrue(finished[0]);

        // Taken off its screen, it stops counting.
        Activity screen = start(AboutUsActivity.class);
        // The timer is attached as the screen's content, then replaced before any time passes.
        // Detaching it stops the countdown, so neither a tick nor onFinish arrives.
        DownTimerTextView closed = new DownTimerTextView(screen);
        screen.setContentView(closed);
        idle();
        finished[0] = false;
        ticks = count(closed, 300, finished);
        screen.setContentView(new View(screen));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, ticks.size());
        assertFalse(finished[0]);
    }

    @Test
    public void drawnTextAndLines() {
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        // getSize is the text width plus twice the 10 px radius.
        RadiusBackgroundSpan keepsPaintColour = new RadiusBackgroundSpan(Color.BLACK, 10);
        assertEquals((int) (paint.measureText("12") + 20), keepsPaintColour.getSize(paint, "12", 0, 2, null));
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888));
        // draw paints one round rect and restores the paint's red afterwards. The three-argument
        // form instead leaves the paint set to the given text colour, white.
        keepsPaintColour.draw(canvas, "12", 0, 2, 0, 0, 20, 30, paint);
        assertEquals(Color.RED, paint.getColor());
        assertEquals(1, shadow(canvas).getRoundRectPaintHistoryCount());
        new RadiusBackgroundSpan(Color.BLACK, 10, Color.WHITE).draw(canvas, "12", 0, 2, 0, 0, 20, 30, paint);
        assertEquals(Color.WHITE, paint.getColor());

        // Laid out at 200 × 50; without setDelete(true) no line is drawn.
        DeleteTextView price = new DeleteTextView(context());
        price.setText("￥99");
        price.layout(40, 20, 240, 70);
        Canvas plain = new Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888));
        price.draw(plain);
        assertEquals(0, shadow(plain).getLinePaintHistoryCount());
        price.setDelete(true);
        Canvas struck = new Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888));
        // With delete on, one diagonal runs from bottom-left (0, 50) to top-right (200, 0), in the
        // view's own coordinates even though the view sits at (40, 20).
        price.draw(struck);
        assertEquals(1, shadow(struck).getLinePaintHistoryCount());
        ShadowCanvas.LinePaintHistoryEvent diagonal = shadow(struck).getDrawnLine(0);
        assertEquals(Arrays.asList(0f, 50f, 200f, 0f),
                Arrays.asList(diagonal.startX, diagonal.startY, diagonal.stopX, diagonal.stopY));

        // A 400 × 10 BrokenLine draws as a single path in #dddddd.
        BrokenLine line = new BrokenLine(context());
        line.layout(0, 0, 400, 10);
        Canvas drawn = new Canvas(Bitmap.createBitmap(400, 10, Bitmap.Config.ARGB_8888));
        line.draw(drawn);
        assertEquals(1, shadow(drawn).getPathPaintHistoryCount());
        assertEquals(Color.parseColor("#dddddd"), shadow(drawn).getDrawnPathPaint(0).getColor());
    }

    /**
     * Robolectric's shadow records each draw call made on the canvas, and the counts above read
     * those records.
     */
    private static ShadowCanvas shadow(Canvas canvas) {
        return Shadow.extract(canvas);
    }
}
