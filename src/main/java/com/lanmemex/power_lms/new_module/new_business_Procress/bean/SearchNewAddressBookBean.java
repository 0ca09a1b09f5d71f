/*
 * Holds address-book search state: a type, an optional search string, an enabled flag and two
 * counts, selectSize and allSize. Each constructor sets type plus a different subset of the rest.
 * Fields a constructor skips stay 0, false or null, and getSearch returns null rather than "".
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.bean;

public class SearchNewAddressBookBean {
    private int selectSize;
    private int allSize;
    private String type;
    private boolean enabled;
    private String search;
    /**
     * Sets only type; both counts start at 0, enabled at false and search at null.
     */
    public SearchNewAddressBookBean(String type) {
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


    /**
     * The only constructor that sets allSize; beans built any other way need setAllSize to give it
     * a value other than 0.
     */
    public SearchNewAddressBookBean( String type, int selectSize,int allSize) {
        this.type = type;
        this.selectSize = selectSize;
        this.allSize = allSize;
    }

    public SearchNewAddressBookBean( String type, int selectSize) {
        this.type = type;
        this.selectSize = selectSize;
    }

    public SearchNewAddressBookBean( String type,boolean enabled, int selectSize) {
        this.type = type;
        this.enabled = enabled;
        this.selectSize = selectSize;
    }
    /**
     * The overloads differ by their second argument: an int picks the selectSize forms, a boolean
     * picks the enabled form, and a String picks this search form. A null second argument with
     * three arguments resolves here.
     */
    public SearchNewAddressBookBean( String type, String search,  int selectSize) {
        this.search = search;
        this.type = type;
        this.selectSize = selectSize;
    }


}
