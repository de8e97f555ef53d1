/*
 * Both fields are final and set once in the constructor, and equals and hashCode use the same two
 * fields, so a Device also works as a hash key.
 */
package com.belvafen.transfer_app.model;

import java.net.InetAddress;
import java.util.Objects;

/**
 * A device found on the local network to share files with: its name and address. Two devices
 * are equal when both match, so a device seen again is found in a list.
 */
public class Device {
    private final String name;
    private final InetAddress host;

    public Device(String name, InetAddress host) {
        this.name = name;
        this.host = host;
    }

    public String getName() {
        return name;
    }

    public InetAddress getHost() {
        return host;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Device)) {
            return false;
        }
        Device other = (Device) o;
        // Objects.equals treats two nulls as equal, and InetAddress equality compares the IP
        // address, not the host name.
        return Objects.equals(name, other.name) && Objects.equals(host, other.host);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal devices always get equal hash codes.
        return Objects.hash(name, host);
    }
}
