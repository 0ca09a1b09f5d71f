package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

/**
 * Any field a constructor does not name keeps its default: 0 for the sizes, false for enabled,
 * null for search, which getSearch() returns unchanged.
 */
public class SearchUseCarPeopleBean {
    private int selectSize;
    private int allSize;
    private String type;
    private boolean enabled;
    private String search;
    public SearchUseCarPeopleBean(String type) {
        this.type = type;
    }
    public int getAllSize() {
        return allSize;
    }

    public String getSearch() {
        return search;
    }
    public int getSelectSize() {
        return selectSize;
    }

    public String getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAllSize(int allSize) {
        this.allSize = allSize;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSelectSize(int selectSize) {
        this.selectSize = selectSize;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public SearchUseCarPeopleBean(String type, int selectSize, int allSize) {
        this.type = type;
        this.selectSize = selectSize;
        this.allSize = allSize;
    }

    public SearchUseCarPeopleBean(String type, int selectSize) {
        this.type = type;
        this.selectSize = selectSize;
    }

    public SearchUseCarPeopleBean(String type, boolean enabled, int selectSize) {
        this.type = type;
        this.enabled = enabled;
        this.selectSize = selectSize;
    }
    /**
     * The type of the second argument chooses the overload: int sets selectSize, boolean sets
     * enabled, and String sets search. Passing null there selects this String form.
     */
    public SearchUseCarPeopleBean(String type, String search,  int selectSize) {
        this.search = search;
        this.type = type;
        this.selectSize = selectSize;
    }


}
