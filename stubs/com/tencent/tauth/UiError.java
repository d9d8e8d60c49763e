// Stand-in for QQ's open SDK (com.tencent.tauth), which no package registry serves.
package com.tencent.tauth;

public class UiError {
}
