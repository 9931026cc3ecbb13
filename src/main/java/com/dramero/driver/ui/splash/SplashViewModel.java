package com.dramero.driver.ui.splash;

import com.dramero.base.base.BaseViewModel;

import unnamed.KnowledgeRepository;

/**
 * Adds nothing of its own; all behaviour comes from BaseViewModel over KnowledgeRepository.
 */
public final class SplashViewModel extends BaseViewModel<KnowledgeRepository> {
}
