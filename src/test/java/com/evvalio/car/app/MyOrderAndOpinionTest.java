package com.evvalio.car.app;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evvalio.car.app.bean.CarInfo;
import com.evvalio.car.app.bean.CheXingInfo;
import com.evvalio.car.app.bean.MyCityInfo;
import com.evvalio.car.app.presenter.AddMyCarPresenter;
import com.evvalio.car.app.ui.activity.CarChangeActivity;
import com.evvalio.car.app.ui.activity.MyOpinionActivity;
import com.evvalio.car.app.ui.activity.MyOrderActivity;
import com.evvalio.car.app.view.AddMyCarView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16 my orders and J17 feedback. */
public class MyOrderAndOpinionTest extends AppTestBase {

    @Test
    public void aTradeInOrderAppearsInMyOrders() {
        signIn();
        MyOrderActivity orders = Robolectric.setupActivity(MyOrderActivity.class);
        idle();
        assertEquals(View.VISIBLE, orders.findViewById(R.id.tv_empty).getVisibility());

        // A car of mine, then the trade-in of it for seed car 1 on the trade-in screen.
        CheXingInfo.ResultBean model = (CheXingInfo.ResultBean) shadowOf(SelectBrandTest.pick(
                new Intent().putExtra("type", "addMyCar"), 0, 0, 0)).getResultIntent().getSerializableExtra("bean");
        new AddMyCarPresenter(new AddMyCarView() {
            public void onCityListSuccess(List<MyCityInfo> l) {
            }

            public void onAddSuccess() {
            }

            public void fail(String message) {
                throw new AssertionError(message);
            }
        }).addLiveCar(1, -1, 1, model, "2020-01-01", "3", 1, "西安");
        idle();
        CarInfo car = new Gson().fromJson("{\"id\":1,\"name\":\"吉利帝豪 2023款 1.5L 手动精英型\"}", CarInfo.class);
        CarChangeActivity change = Robolectric.buildActivity(CarChangeActivity.class,
                new Intent().putExtra("carInfo", car)).setup().get();
        idle();
        click(change, R.id.ll_yycgj);
        assertEquals(View.VISIBLE, change.findViewById(R.id.ll_yuyue_ok).getVisibility());

        orders = Robolectric.setupActivity(MyOrderActivity.class);
        idle();
        assertEquals(View.GONE, orders.findViewById(R.id.tv_empty).getVisibility());
        RecyclerView rv = orders.findViewById(R.id.rv_data);
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("吉利帝豪 2023款 1.5L 手动精英型", text(row, R.id.tv_name));
        assertEquals("置换爱车：" + model.getSalesdesc(), text(row, R.id.tv_model));
        assertEquals("待处理", text(row, R.id.tv_status));
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        signIn();
        MyOpinionActivity a = Robolectric.setupActivity(MyOpinionActivity.class);
        type(a, R.id.et_opinion, "希望多些新能源车");
        click(a, R.id.tv_submit);
        assertEquals("提交成功", lastToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefusedOnScreenAndBlankByTheServer() {
        signIn();
        MyOpinionActivity a = Robolectric.setupActivity(MyOpinionActivity.class);
        click(a, R.id.tv_submit);
        assertEquals("请填写提交内容", lastToast());
        type(a, R.id.et_opinion, "   ");
        click(a, R.id.tv_submit);
        assertEquals("请填写反馈内容", lastToast());
        assertFalse(a.isFinishing());
    }
}
