package com.telroren.pimenton.temporary;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.temporary.api.ITemporaryModule;

/**
 * The registered implementation of ITemporaryModule.
 */
public class TemporaryModule extends AbsXService implements ITemporaryModule {
}
