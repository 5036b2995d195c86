package com.obvano.obvano.model.Responses;

import java.io.Serializable;

/**
 * The data of the home CMS reply. No caller reads it, so it maps no fields.
 */
public class HomeContent implements Serializable {
}
