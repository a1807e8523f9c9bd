/*
 * Reuses the inherited user-center home fragment as is, adding no members.
 */
package com.ixnevex.project.dongtai.fragment.user;

import com.ixnevex.appfactory.fragment.home.UserCenterHomeFragment;

public class DongTaiUserCenter extends UserCenterHomeFragment {
}
