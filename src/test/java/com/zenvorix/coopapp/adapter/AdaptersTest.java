/*
 * Checks how list adapters bind rows under Robolectric, with ApplyActivity as host. show places
 * each adapter in a fresh RecyclerView set as the activity's content, parses fastjson rows into
 * beans, adds an optional header and idles the main looper so rows are laid out. text and
 * background then read views from a child row by id. The tests cover backgrounds by position,
 * views hidden per row, taps routed to listeners or started activities, and a recycled row rebound
 * with other data. When a header is given it is child 0, so data rows start at index 1.
 */
package com.zenvorix.coopapp.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvorix.coopapp.AppConfig;
import com.zenvorix.coopapp.R;
import com.zenvorix.coopapp.StandIn;
import com.zenvorix.coopapp.activity.ApplyActivity;
import com.zenvorix.coopapp.activity.CommodityActivity290;
import com.zenvorix.coopapp.activity.ImageActivity;
import com.zenvorix.coopapp.bean.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private ApplyActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // StandIn is started before the activity is built and stopped after each test; the red
        // packet picture test waits on an image it loads.
        activity = Robolectric.buildActivity(ApplyActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /** Shows the rows of json in the adapter, as the page's list. */
    private <T> void show(BaseQuickAdapter<T, ?> adapter, String json, Class<T> type, View header) {
        // A new RecyclerView on every call means no row bound by an earlier show in the same test
        // is reused.
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The header becomes child 0, which is why the red packet checks start reading at row 1.
        if (header != null) {
            adapter.setHeaderView(header);
        }
        adapter.setNewData(JSON.parseArray(json, type));
        // Setting the list as content attaches it, and idling the main looper runs the pending
        // layout, so getChildAt finds the rows.
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private int background(int row, int id) {
        View view = list.getChildAt(row).findViewById(id);
        // Plain colours are compared by their ARGB value and drawables by the resource id
        // Robolectric recorded, so every check compares a single int.
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor()
                : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void redPacketListsJoinTheirRowsIntoOneCard() throws Exception {
        // Four rows after a header form one card. The first row takes drawable 7, middle rows are
        // plain white, and the last takes drawable 6 with its divider line gone.
        show(new RedPacketDetailAdapter(activity), "[{username:'小王',amount:'1.5'},{},{},{}]",
                RedPacketdetailHourData.class, new View(activity));
        assertEquals("小王", text(1, R.id.tv_name));
        assertEquals("+1.5", text(1, R.id.tv_money));
        assertEquals(R.drawable.shape_coopan_red_packet_7, background(1, R.id.cl_bg));
        assertEquals(0xFFFFFFFF, background(2, R.id.cl_bg));
        assertEquals(R.drawable.shape_coopan_red_packet_6, background(3, R.id.cl_bg));
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.view_line).getVisibility());

        // A single record row takes drawable 5.
        show(new RedPacketRecordAdapter(activity), "[{type_name:'签到红包'}]",
                RedPacketRecordData.class, new View(activity));
        assertEquals("签到红包", text(1, R.id.tv_name));
        assertEquals(R.drawable.shape_coopan_red_packet_5, background(1, R.id.cl_bg));

        // Passes only once the picture under AppConfig.apiBaseUrl has been loaded into the
        // ImageView.
        show(new RedPacketAdapter(activity), "[{advertisementpic:'" + AppConfig.apiBaseUrl + "files/ticket.png'}]", Banner.class, null);
        ImageView picture = list.getChildAt(0).findViewById(R.id.iv_red_packet);
        StandIn.idleUntil(() -> picture.getDrawable() != null);
    }

    @Test
    public void teamRowsAreStripedAndShowTheAgent() {
        // Rows are striped by position: the first is light grey, the second white.
        show(new TeamAdapter(activity), "[{username:'阿明'},"
                + "{username:'阿红'}]", AgentList.AgentData.class, null);
        assertEquals("阿明", text(0, R.id.user_name));
        assertEquals(0xFFF0F0F0, background(0, R.id.item));
        assertEquals(0xFFFFFFFF, background(1, R.id.item));
    }

    @Test
    public void profitRowWithFewerValuesHidesTheSlotsTheLastOneFilled() {
        // The first bind fills four profit slots. Rebinding the same row, proven by assertSame on
        // the child view, with one value must show it with a ¥ prefix and make the unused slots
        // INVISIBLE.
        ProfitAdapter profit = new ProfitAdapter(activity);
        show(profit, "[{platformTypeName:'淘宝',profitList:['1','1','0','4.00']}]",
                MyTeamProfitBean.DataBean.TeamProfitVOListBean.class, null);
        View row = list.getChildAt(0);
        profit.setNewData(JSON.parseArray("[{platformTypeName:'京东',profitList:['2.50']}]",
                MyTeamProfitBean.DataBean.TeamProfitVOListBean.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(row, list.getChildAt(0));
        assertEquals("¥2.50", text(0, R.id.tv_one_num));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_two).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_four).getVisibility());
    }

    @Test
    public void recommendItemWithoutCommodityShowsTheEndedCard() {
        // An item with no commodity disables the praise view, gives the picture list one item per
        // image and starts nothing when its card is tapped.
        show(new RecommendAdapter373(activity), "[{content:'已结束',cpsType:'tb',imgList:['a.png']}]",
                Recommend373.RecommendList.class, null);
        View row = list.getChildAt(0);
        assertFalse(row.findViewById(R.id.tv_praise).isEnabled());
        assertEquals(1, ((RecyclerView) row.findViewById(R.id.lv_pic)).getAdapter().getItemCount());
        row.findViewById(R.id.cl_s_item).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recommendSortsMarkTheChosenOneAndReportATap() {
        List<Object> picked = new ArrayList<>();
        RecommendTypeAdapter adapter = new RecommendTypeAdapter();
        // The listener receives the sort and its position, so a tap on row 1 records its name
        // followed by 1.
        adapter.setListener((sort, position) -> picked.add(sort.getItemname() + position));
        show(adapter, "[{itemname:'全部',isSelect:1},{itemname:'美食',isSelect:0}]", RecommendSort.class, null);
        // The row with isSelect 1 gets white text and the rounded button background.
        assertEquals(0xFFFFFFFF, ((TextView) list.getChildAt(0).findViewById(R.id.tv_cate)).getCurrentTextColor());
        assertEquals(R.drawable.shape_coopan_btn_corners20, background(0, R.id.cl_cate));

        list.getChildAt(1).findViewById(R.id.cl_cate).performClick();
        assertEquals("[美食1]", picked.toString());
    }

    @Test
    public void recommendShopTapOpensTheImagesOrTheCommodity() {
        // Row 0 has status 0 and row 1 has status 1. With mode "0" and a ShareInfo, tapping row
        // 1's image opens ImageActivity with every image, position 1 and the info.
        String items = "[{id:'g1',image:'a.png',money:'5',status:'0'},{id:'g2',image:'b.png',money:'8',status:'1'}]";
        show(new RecommendShopAdapter(activity, "0", new ShareInfo()), items, Recommend.RecommendList.RecommendData.class, null);
        list.getChildAt(1).findViewById(R.id.cl_check_img).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("[a.png, b.png]", gallery.getStringArrayListExtra("imageList").toString());
        assertEquals(1, gallery.getIntExtra("position", -1));
        assertNotNull(gallery.getSerializableExtra("info"));

        // With mode "1" and no ShareInfo, prices get a ¥ prefix, only the status 1 row shows
        // tv_red_num, and a tap opens CommodityActivity290 for that item with source dmj.
        show(new RecommendShopAdapter(activity, "1", null), items, Recommend.RecommendList.RecommendData.class, null);
        assertEquals("¥5", text(0, R.id.tv_shop_money));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_red_num).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_red_num).getVisibility());
        list.getChildAt(0).findViewById(R.id.cl_check_img).performClick();
        Intent commodity = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityActivity290.class.getName(), commodity.getComponent().getClassName());
        assertEquals("g1", commodity.getStringExtra("shopId"));
        assertEquals("dmj", commodity.getStringExtra("source"));
    }

    @Test
    public void goodsRowsShowPricesByPlatformAndUser() {
        List<Object> shared = new ArrayList<>();
        ThemeGoodsAdapter theme = new ThemeGoodsAdapter(activity);
        // The listener records item id plus action, so a share tap on t1 adds t12.
        theme.setListener((item, action) -> shared.add(item.getId() + action));
        show(theme, "[{id:'t1',storename:'杯子店',shopprice:'99',price:'59',discount:'6',"
                + "precommission:'3',cpsType:{code:'wph',logo:''}}]", ThemeGoods.CommodityData.class, null);
        // A wph item shows its shop price and discount in formatted strings and hides fx_layout.
        assertEquals("在售价¥99", text(0, R.id.tvYuanJia));
        assertEquals("6折", text(0, R.id.discountMoeny));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.fx_layout).getVisibility());
        list.getChildAt(0).findViewById(R.id.share_btn).performClick();
        assertEquals("[t12]", shared.toString());
        // Goods without a platform, bound into the same row, show and share their own values.
        theme.setNewData(JSON.parseArray("[{id:'t2',price:'35'}]", ThemeGoods.CommodityData.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("35", text(0, R.id.mainZkPrice));
        list.getChildAt(0).findViewById(R.id.share_btn).performClick();
        assertEquals("[t12, t22]", shared.toString());

        // A user with usertype 2 is saved before the search-style adapter binds; with this user
        // and row, hi_order and fx_layout are visible and check:true shows the checked icon.
        UserInfo user = new UserInfo();
        user.setUserid("10010");
        user.setUsertype("2");
        com.zenvorix.coopapp.session.UserSession.saveUserInfo(user);
        show(new ShopListRecyclerAdapterSearchStyle(activity), "[{title:'雨伞',isFirstNetwork:1,money:'19',"
                + "precommission:'1.2',check:true}]", CommodityList.CommodityData.class, null);
        assertEquals("19", text(0, R.id.mainZkPrice));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.hi_order).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.fx_layout).getVisibility());
        assertEquals(R.mipmap.check_shop_icon, shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.check_box))
                .getDrawable()).getCreatedFromResId());
    }
}
