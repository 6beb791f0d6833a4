/*
 * Plain holder of a player's name and integer role, set and read through its accessors without any
 * checks.
 */
package com.galmefen.iwant.adapter;

public class Player {
    private String name;
    private int role;
    public String getName() {return name; }
    public int getRole() {return role; }
    public void setName(String name) {
        this.name = name;
    }
    public void setRole(int role) {
        this.role = role;
    }
}
