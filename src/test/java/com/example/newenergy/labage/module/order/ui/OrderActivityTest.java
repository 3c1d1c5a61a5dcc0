package com.example.newenergy.labage.module.order.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.R;
import com.example.newenergy.labage.bean.OrderBean;
import com.example.newenergy.labage.retrofitUtils.RetrofitUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** The data-binding screen lists the user's orders; each row (item_order_layout) binds its OrderBean through the mapper. */
    @Test
    public void ordersAreListedWithRowsBoundFromTheirOrderBean() {
        AppTestSupport.startServer();
        AppTestSupport.loginAs("13800000004");
        OrderBean first = RetrofitUtil.Api().getOrderList(new HashMap<>()).blockingFirst().getData().get(0);
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_order_list);
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0);

        List<String> row = new ArrayList<>();
        texts(list.findViewHolderForAdapterPosition(0).itemView, row);
        assertTrue(row.toString(), row.contains(activity.getString(R.string.order_price_message, first.getPrice())));
        assertTrue(row.toString(), row.contains(activity.getString(R.string.order_dealers_message, first.getDealer_name())));
        assertTrue(row.toString(), row.contains(first.getContact()) && row.contains(first.getMobile()) && row.contains(first.getTuan_name()));
    }
}
