/*
 * Stand-in for the maker's guessing-game library (not to be had here): a small fixed list of cartoons, their pictures
 * plain placeholders in the app's assets (dongman/N.png), and the character options of a level.
 */
package com.stark.guesstv.lib.module.dongman;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DmDataProvider {
    private static final String[] NAMES = {"海贼王", "火影忍者", "灌篮高手", "龙珠", "蜡笔小新", "犬夜叉",
            "银魂", "死神", "网球王子", "圣斗士", "数码宝贝", "排球少年"};

    /** The same cartoons in the same order on every call. */
    public static List<DmBean> getDmBeans() {
        List<DmBean> beans = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            beans.add(new DmBean(NAMES[i], "file:///android_asset/dongman/" + (i + 1) + ".png"));
        }
        return beans;
    }

    /** count single characters: every character of the name, then distinct ones drawn from the other names; shuffled. */
    public static List<String> getDmNameOptions(DmBean bean, int count) {
        List<String> options = new ArrayList<>();
        for (int i = 0; i < bean.getName().length(); i++) options.add(bean.getName().substring(i, i + 1));
        List<String> others = new ArrayList<>();
        for (String name : NAMES) {
            for (int i = 0; i < name.length(); i++) {
                String c = name.substring(i, i + 1);
                if (!options.contains(c) && !others.contains(c)) others.add(c);
            }
        }
        Collections.shuffle(others);
        options.addAll(others.subList(0, Math.min(others.size(), count - options.size())));
        Collections.shuffle(options);
        return options;
    }
}
