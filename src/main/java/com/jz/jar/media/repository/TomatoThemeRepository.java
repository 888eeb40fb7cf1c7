/*
 * Reads tomato theme rows through the inherited jOOQ context mediaCtx, matching only rows whose
 * status equals the online audit code. countOnlineThemes gives the total for paging through
 * findOnlineThemes.
 */
package com.jz.jar.media.repository;

import com.jz.jar.media.enums.AuditStatus;
import com.jz.jooq.media.Tables;
import com.jz.jooq.media.tables.TomatoTheme;

import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class TomatoThemeRepository extends MediaBaseRepository{

    private static final TomatoTheme THEME = Tables.TOMATO_THEME;

    public List<String> findAllOnlineThemeIds() {
        return mediaCtx.select(THEME.ID)
                .from(THEME)
                .where(THEME.STATUS.eq(AuditStatus.online.getCode())).fetchInto(String.class);
    }

    public int countOnlineThemes() {
        return mediaCtx.fetchCount(THEME,THEME.STATUS.eq(AuditStatus.online.getCode()));
    }

    /**
     * limit(start, size) skips start rows, so start 20 and size 10 returns ranks 21–30 by
     * descending score; only id and name are filled in each POJO.
     */
    public List<com.jz.jooq.media.tables.pojos.TomatoTheme> findOnlineThemes(int start, int size) {
        return mediaCtx.select(THEME.ID, THEME.NAME)
                .from(THEME)
                .where(THEME.STATUS.eq(AuditStatus.online.getCode()))
                .orderBy(THEME.SCORE.desc())
                .limit(start, size)
                .fetchInto(com.jz.jooq.media.tables.pojos.TomatoTheme.class);
    }

    /**
     * An existing theme that is not online returns false, just like an unknown id.
     */
    public boolean isOnlineTheme(String themeId) {
        return mediaCtx.fetchExists(THEME, THEME.ID.eq(themeId).and(THEME.STATUS.eq(AuditStatus.online.getCode())));
    }
}
