/* Stand-in for the DingPaaS base SDK (com.alibaba.dingpaas.base, Aliyun repository only, native engine): description of a module registered with the engine (AIMPubModule.getModuleInfo). */
package com.alibaba.dingpaas.base;

public final class DPSModuleInfo implements java.io.Serializable {
    public String moduleName;
    public String moduleVersion;

    public DPSModuleInfo() {
    }

    public DPSModuleInfo(String moduleName, String moduleVersion) {
        this.moduleName = moduleName;
        this.moduleVersion = moduleVersion;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleVersion() {
        return moduleVersion;
    }

    @Override
    public String toString() {
        return "DPSModuleInfo{moduleName=" + moduleName + ",moduleVersion=" + moduleVersion + "}";
    }
}
