package com.dramero.driver.ui.mine.viewmodel;

import com.dramero.base.base.BaseViewModel;

import unnamed.NetRepositoryImpl;

/**
 * Adds nothing of its own; all behaviour comes from BaseViewModel over NetRepositoryImpl.
 */
public final class ABoutViewModel extends BaseViewModel<NetRepositoryImpl> {
}
