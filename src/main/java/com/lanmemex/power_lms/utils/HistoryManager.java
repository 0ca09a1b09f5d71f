/*
 * Keeps up to ten search terms, newest first, as one comma-joined string under a single key in a
 * private SharedPreferences file. The writers read that string by splitting on commas, edit the
 * list and write it back with a comma after every entry, so getSearchHistory, saveSearchHistory
 * and getDeleteHistory all depend on this one format. A term that itself holds a comma comes back
 * as several entries.
 */
package com.lanmemex.power_lms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索历史记录管理类
 *
 */

public class HistoryManager {
    private static final String PREFERENCE_NAME = "superservice";
    private static final String SEARCH_HISTORY = "searchcar_history";
    //最多保存多少条历史记录
    private static final int maxSize = 10;

    //清空搜索历史
    public static void clearSearchHistory(Context context) {
        // commit writes synchronously, so a getSearchHistory call right after this sees the
        // emptied value.
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        String longhistory = "";
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SEARCH_HISTORY, longhistory);
        editor.commit();
    }

    /**
     * @param context
     * @param huancunzhi 删除单个缓存值
     */
    public static void getDeleteHistory(Context context, String huancunzhi) {
        List<String> username = getSearchHistory(context);
        // remove(Object) drops only the first equal entry; a term not in the list leaves it
        // unchanged, but the list is still written back.
        username.remove(huancunzhi);
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < username.size(); i++) {
            builder.append(username.get(i) + ",");
        }
        editor.putString(SEARCH_HISTORY, builder.toString());
        // apply saves to disk in the background, unlike the commit calls elsewhere, while the
        // in-memory preferences already hold the new value for later reads.
        editor.apply();
    }

    //获取搜索历史并以List的形式返回
    public static List<String> getSearchHistory(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        String searchHistory = sp.getString(SEARCH_HISTORY, "");
        // String.split drops trailing empty strings, so "a,b," yields [a, b], but an empty stored
        // value yields one empty string.
        String[] histories = searchHistory.split(",");
        List<String> historiesList = new ArrayList<>(Arrays.asList(histories));
        // That single empty element is the no-history case and is turned into an empty list.
        if (historiesList.size() == 1 && historiesList.get(0).equals("")) {
            historiesList.clear();
        }
        return historiesList;
    }

    /*保存历史记录*/
    public static void saveSearchHistory(String historyString, Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        //要保存的记录为空时直接返回
        if (TextUtils.isEmpty(historyString)) return;
        //取出历史记录，并用","隔开
        String searchHistory = sp.getString(SEARCH_HISTORY, "");
        String[] histories = searchHistory.split(",");

        List<String> historiesList = new ArrayList<>(Arrays.asList(histories));

        SharedPreferences.Editor editor = sp.edit();//获取编辑器

        // For an empty stored value the list is [""], so a first term becomes [term, ""], is
        // stored as "term,," and is read back by split as just [term].
        if (historiesList.size() > 0) {
            //如果已经包含，则移除替换
            for (int i = 0; i < historiesList.size(); i++) {
                if (historyString.equals(historiesList.get(i))) {
                    historiesList.remove(i);
                    break;
                }
            }
            historiesList.add(0, historyString);
            //如果大于定义的最多保存条数，则移除最后一条
            if (historiesList.size() > maxSize)
                historiesList.remove(historiesList.size() - 1);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < historiesList.size(); i++) {
                builder.append(historiesList.get(i) + ",");
            }
            editor.putString(SEARCH_HISTORY, builder.toString());
            editor.commit();
        } else {
            //否则添加值
            editor.putString(SEARCH_HISTORY, historyString + ",");
            editor.commit();
        }
    }
}
