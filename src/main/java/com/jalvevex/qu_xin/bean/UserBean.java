/*
 * Maps a login reply that Gson parses from the server's JSON. Gson matches fields by name, so
 * user_id must keep that exact spelling. A member missing from the reply leaves its field null, or
 * 0 for the id.
 */
package com.jalvevex.qu_xin.bean;

/**
 * The server's reply to a login: the user's data.
 */
public class UserBean {
    private String code;
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * An int, so a non-numeric user_id in the reply makes Gson throw.
         */
        private int user_id;
        private String mobile;
        private String nickname;
        private String avatar;
        private String token;
        private String freight;

        public int getUser_id() {
            return user_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getToken() {
            return token;
        }

        public String getFreight() {
            return freight;
        }
    }
}
