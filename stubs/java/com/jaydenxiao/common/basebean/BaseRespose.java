// Stand-in for the jaydenxiao common base module: the JSON envelope every backend call answers with.
package com.jaydenxiao.common.basebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseRespose<T> implements Serializable {
    @SerializedName("Code")
    public int code;
    @SerializedName("Message")
    public String msg;
    @SerializedName("Data")
    public T data;

    public boolean success() {
        return code == 200;
    }
}
