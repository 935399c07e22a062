/*
 * Declares a separate service type whose whole behaviour is inherited from ByLoadPluginService.
 */
package com.lanveria.unipay.share.pay.alipay;

import com.lanveria.unipay.share.api.ByLoadPluginService;

public class AlipayProcessService extends ByLoadPluginService {

}
