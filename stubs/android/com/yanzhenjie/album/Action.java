// Stand-in for the gallery picker library (com.yanzhenjie.album): the picker's result callback.
package com.yanzhenjie.album;

public interface Action<T> {

    void onAction(T result);
}
