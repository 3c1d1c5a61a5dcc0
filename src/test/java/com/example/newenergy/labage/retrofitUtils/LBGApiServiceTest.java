package com.example.newenergy.labage.retrofitUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.newenergy.AppTestSupport;
import com.example.newenergy.labage.base.HttpData;
import com.example.newenergy.labage.bean.ClueListBean;
import com.example.newenergy.labage.bean.Token;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LBGApiServiceTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void loginGivesATokenLaterCallsAreAcceptedWithAndAWrongPasswordIsRefused() {
        HttpData<Token> wrong = RetrofitUtil.Api().Login(map("mobile", "13800000004", "password", "nope1234")).blockingFirst();
        assertFalse(wrong.isSuccess());
        assertEquals("账号或密码错误", wrong.getMsg());
        assertFalse(RetrofitUtil.Api().getUserInfo().blockingFirst().isLogin());

        AppTestSupport.loginAs("13800000004");
        assertEquals("13800000004", RetrofitUtil.Api().getUserInfo().blockingFirst().getData().getMobile());
    }

    @Test
    public void aLeadAddedThroughAddNewClueIsInTheNextClueList() {
        AppTestSupport.loginAs("13800000004");
        String id = RetrofitUtil.Api().addNewClue(map("name", "测试客户", "mobile", "13912345678", "series_id", "1")).blockingFirst().getData();
        ClueListBean list = RetrofitUtil.Api().getClueListInfo(map("type", "0")).blockingFirst().getData();
        boolean found = false;
        for (ClueListBean.ClueBean c : list.getList()) {
            found |= String.valueOf(c.getId()).equals(id) && c.getName().equals("测试客户") && c.getMobile().equals("13912345678");
        }
        assertTrue(found);
    }
}
