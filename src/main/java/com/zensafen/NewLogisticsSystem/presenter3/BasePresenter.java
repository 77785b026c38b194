/*
 * Lifecycle contract for presenters: start, pause, stop and destroy hooks.
 */
package com.zensafen.NewLogisticsSystem.presenter3;

/**
 * 链接model与view的桥梁
 */

public interface BasePresenter {

    void start();

    void pause();

    void stop();

    void destroy();
}
