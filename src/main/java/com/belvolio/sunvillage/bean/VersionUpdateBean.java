package com.belvolio.sunvillage.bean;

import java.util.List;

/**
 * Reply of getVersionNew.do. The row's keys are upper case on the wire: VER, DES and URL.
 */
public class VersionUpdateBean {

    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * VER is the newest version name, DES its description and URL where the apk is downloaded.
     */
    public static class ResultBean {
        private String VER;
        private String DES;
        private String URL;

        public String getVER() {
            return VER;
        }

        public void setVER(String VER) {
            this.VER = VER;
        }

        public String getDES() {
            return DES;
        }

        public void setDES(String DES) {
            this.DES = DES;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }
    }
}
