// Stand-in for the Umeng social SDK, which no package registry serves.
package com.umeng.socialize.controller;

public interface UMSocialService {
}
