package androidx.lifecycle.component;

/**
 * 由调用方实现的 Activity 生命周期代理,按类名经 LifecycleProxyRegistry.getProxy 创建。
 */
public interface IActivityLifecycle {
}
