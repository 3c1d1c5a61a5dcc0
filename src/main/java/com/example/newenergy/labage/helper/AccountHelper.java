/*
 * Stores the account list as one JSON string under a single key in private shared preferences.
 * Reads parse the whole string, writes replace it, and saveAddAccount combines the two to move the
 * newest login to the front.
 */
package com.example.newenergy.labage.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.newenergy.labage.Constant;
import com.example.newenergy.labage.bean.Account;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 已登录账号列表（账号切换），第一个为当前账号
 */
public final class AccountHelper {
    private static final String KEY = "accounts";
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(Constant.DEFAULT_ACCOUNT_LIST_NAME, Context.MODE_PRIVATE);
    }

    /** 保存的账号，没有时为空列表 */
    public static List<Account> getAccountInfo(Context context) {
        String json = prefs(context).getString(KEY, null);
        // A missing key, or stored JSON that parses to null, gives an empty list, so callers need
        // not check for null.
        List<Account> list = json == null ? null : GSON.fromJson(json, new TypeToken<List<Account>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** 覆盖保存整个账号列表 */
    public static void saveAccount(Context context, List<Account> accounts) {
        // apply writes in the background; a null list is stored as an empty JSON array.
        prefs(context).edit().putString(KEY, GSON.toJson(accounts == null ? new ArrayList<Account>() : accounts)).apply();
    }

    /** 新登录的账号放到第一位，同一手机号的旧记录被替换 */
    public static void saveAddAccount(Context context, Account account) {
        // A null account is ignored, so the stored list stays as it was.
        if (account == null) return;
        List<Account> accounts = getAccountInfo(context);
        // Walking backwards lets remove(i) skip no entries, so every duplicate goes: [A, B, A]
        // plus a new A leaves [B], then becomes [A, B]. Entries whose account string is null never
        // match and stay.
        for (int i = accounts.size() - 1; i >= 0; i--) {
            String phone = accounts.get(i).getAccount();
            if (phone != null && phone.equals(account.getAccount())) accounts.remove(i);
        }
        accounts.add(0, account);
        saveAccount(context, accounts);
    }
}
