/*
 * Checks TomatoThemeRepository's online-theme queries against an in-memory H2 database wired
 * through a hand-built Spring context.
 */
package com.jz.jar.media.repository;

import java.util.Set;

import org.jooq.DSLContext;
import org.jooq.impl.DSL;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class TomatoThemeRepositoryTest {

    public void testOnlineThemes() {
        // Opens an unnamed in-memory H2 database and runs media.sql on connect to create tables.
        var db = DSL.using("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:media.sql'");
        var ctx = new AnnotationConfigApplicationContext();
        ctx.registerBean(DSLContext.class, () -> db);
        ctx.register(TomatoThemeRepository.class);
        ctx.refresh();
        var repo = ctx.getBean(TomatoThemeRepository.class);
        // Rows a and b carry 1 in the third column (AuditStatus.online's code) and c carries 0, so
        // only a and b should count as online.
        db.execute("INSERT INTO TOMATO_THEME VALUES (?,?,?,?), (?,?,?,?), (?,?,?,?)",
                "a", "A", 1, 5, "b", "B", 1, 9, "c", "C", 0, 7);
        assert Set.copyOf(repo.findAllOnlineThemeIds()).equals(Set.of("a", "b"));
        assert repo.countOnlineThemes() == 2;
        assert repo.findOnlineThemes(1, 1).get(0).getName().equals("A");
        assert repo.isOnlineTheme("b") && !repo.isOnlineTheme("c") && !repo.isOnlineTheme("x");
    }
}
