package com.dramero.driver.ui.splash;

import com.dramero.base.base.BaseViewModel;

import unnamed.NetRepositoryImpl;

/**
 * Adds nothing of its own; all behaviour comes from BaseViewModel over NetRepositoryImpl.
 */
public final class SplashViewModel extends BaseViewModel<NetRepositoryImpl> {
}
