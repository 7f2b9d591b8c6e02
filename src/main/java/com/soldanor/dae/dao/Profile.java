package com.soldanor.dae.dao;

import com.soldanor.project.model.EmployeesModel;

/**
 * An employee's profile as the profile page edits it.
 **/
public class Profile extends EmployeesModel {

}
