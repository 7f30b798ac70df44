/* Stand-in for the DingPaaS base SDK (com.alibaba.dingpaas.base, Aliyun repository only, native engine): log levels the app passes to DPSPubEngine.setLogHandler. */
package com.alibaba.dingpaas.base;

public enum DPSLogLevel {
    DPS_LOG_LEVEL_DEBUG,
    DPS_LOG_LEVEL_INFO,
    DPS_LOG_LEVEL_WARNING,
    DPS_LOG_LEVEL_ERROR,
    DPS_LOG_LEVEL_NONE
}
