// Stand-in for the NetEase IM SDK, which no package registry serves.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
}
