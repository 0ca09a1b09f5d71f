package com.lanmemex.power_lms.common_module.business.main.bean;

import java.util.List;

/**
 * One item of the menu tree the user may use (Post_Menus); PurviewUtil reads the names.
 */
public class AppModule {
    private String Name;
    private List<AppModule> Children;
}
