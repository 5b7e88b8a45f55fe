package com.elnora.ydh.agents.data.bean.push;

import java.io.Serializable;

/**
 * A push payload. custom_content is the JSON text of the payload's custom content.
 */
public class PushSo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String custom_content;

    public String getCustom_content() {
        return custom_content;
    }
}
