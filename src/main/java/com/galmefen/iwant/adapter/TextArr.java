/*
 * Plain mutable holder for one text row: its database id, text, role, tod and level. All values
 * are boxed, so any may be null; ImagesAdapterADD switches on role, tod and level, and a null
 * there throws when it is unboxed.
 */
package com.galmefen.iwant.adapter;

public class TextArr {
    public Integer add_id;
    public String add_text;
    public Integer add_role;
    public Integer add_tod;
    public Integer add_lvl;
    /**
     * Stores the arguments as given; the lvl_n parameter becomes add_lvl.
     */
    public TextArr(Integer _id, String text, Integer role, Integer tod, Integer lvl_n) {
        this.add_id = _id;
        this.add_text = text;
        this.add_role = role;
        this.add_tod = tod;
        this.add_lvl = lvl_n;
    }
    public Integer getId() {return add_id; }
    public Integer getRole() {return add_role; }
    public String getText() {return add_text; }
    public Integer getTod() {return add_tod; }
    public Integer getLvl() {return add_lvl; }
    public void setId(Integer id) {
        this.add_id = id;
    }
    public void setText(String text) {
        this.add_text = text;
    }
    public void setRole(Integer i) {
        this.add_role = i;
    }
    public void setTod(Integer tod){
        this.add_tod = tod;
    }
    public void setLvl(Integer lvl) {
        this.add_lvl = lvl;
    }
}
