package com.dramero.driver.ui.mine.viewmodel;

import com.dramero.base.base.BaseViewModel;

import unnamed.KnowledgeRepository;

/**
 * Adds nothing of its own; all behaviour comes from BaseViewModel over KnowledgeRepository.
 */
public final class MineFragmentViewModel extends BaseViewModel<KnowledgeRepository> {
}
