package com.telraria.magicbox.common.model;

/**
 * Base class of the Gson response models. It holds no fields, so its subclasses keep their own
 * JSON names.
 */
public class MasterResponse {
}
