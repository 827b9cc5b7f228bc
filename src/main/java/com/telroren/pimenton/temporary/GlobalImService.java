package com.telroren.pimenton.temporary;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.temporary.api.IGlobalImService;

/**
 * The registered implementation of IGlobalImService.
 */
public class GlobalImService extends AbsXService implements IGlobalImService {
}
