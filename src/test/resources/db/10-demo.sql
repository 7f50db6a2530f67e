-- Demo schema for automatic mode (requests in src/test/resources/automatic/<format>.request.xml).
-- Vocabulary columns hold entry codes of sylafen-home/lists (EDMO 43/486/632, C16, P021...); dates are ISO 8601 text.
set client_min_messages = warning;
drop schema if exists demo cascade;
create schema demo;

create table demo.edmed (id text primary key, author text, name text, acronym text, revised text,
  summary text, purpose text, custodian text, poc_name text, poc_org text, period text,
  begin_year text, end_year text, url text, poc_position text, poc_phone text, poc_email text);
insert into demo.edmed values
 ('EDMED_DEMO_1','43','North Sea bottom temperature 1990-2000','NSBT','2012-03-01','Near-bottom temperature measured on yearly surveys.','Climate studies','486','Ann Smith','632','Yearly summer surveys','1990','2000','http://www.example.org/nsbt','Data manager','+44 1234 567','ann.smith@example.org'),
 ('EDMED_DEMO_2','43','Bay of Biscay nutrients','BBN','2013-06-15','Nitrate and phosphate from coastal stations.',null,'486',null,null,null,'2005',null,null,null,null,null);

create table demo.csr (id text primary key, author text, name text, alt_name text, revised text,
  objectives text, chart text, chart_type text, dep_port text, arr_port text, dep_country text,
  arr_country text, ship text, platform_class text, begin_date text, end_date text);
insert into demo.csr values
 ('CSR_DEMO_1','632','Celtic Sea survey 2010','CS2010','2011-01-10','Hydrography and plankton sampling.','cs2010.png','png',null,null,null,null,'74JC','31','2010-05-01','2010-05-20'),
 ('CSR_DEMO_2','43','North Sea mooring service','NS2011','2012-02-01','Recovery of current meter moorings.',null,null,null,null,null,null,'74JC','31','2011-09-03','2011-09-09');

create table demo.cdi (id text primary key, author text, geometry text, ref_system text, name text,
  alt_name text, revised text, abstract text, custodian text, instrument text, platform_class text,
  cruise text, cruise_alt text, cruise_date text, station text, station_alt text, station_date text,
  begin_date text, end_date text, distributor text, transfer_size text, url_desc text);
insert into demo.cdi values
 ('CDI_DEMO_1','486','point','4326','CTD profile station 12','CTD12','2012-01-20','Temperature and salinity profile.','632','130','31','Celtic Sea survey 2010','CS2010','2010-05-01',null,null,null,'2010-05-03T10:00:00','2010-05-03T11:00:00','43','0.5','Request by e-mail'),
 ('CDI_DEMO_2','486','point',null,'CTD profile station 13','CTD13','2012-01-20','Temperature and salinity profile.','632','130','31','Celtic Sea survey 2010','CS2010','2010-05-01','Station 13','ST13','2010-05-04','2010-05-04T08:00:00','2010-05-04T09:00:00','43','0.4',null),
 ('CDI_DEMO_3','486','curve',null,'Thermosalinograph record','TSG','2012-01-21','Underway surface temperature.','632',null,'31',null,null,null,'Leg 1','L1','2010-05-02','2010-05-02T00:00:00','2010-05-10T00:00:00','43','12',null);

create table demo.edmerp (id text primary key, author text, title text, acronym text, reference text,
  programme text, programme_alt text, programme_date text, revised text, poc_name text, poc_org text,
  abstract text, begin_date text, end_date text, url text, phone text, fax text, email text);
insert into demo.edmerp values
 ('EDMERP_DEMO_1','486','Shelf sea processes','SSP','SSP-2009-01','Marine research programme','MRP','2008-01-01','2012-05-01','John Brown','632','Study of mixing on the shelf.','2009-01-01','2012-12-31','http://www.example.org/ssp','+44 1234 568',null,'john.brown@example.org'),
 ('EDMERP_DEMO_2','43','Coastal monitoring','CM',null,null,null,null,'2013-02-01','Jane White','486','Long term coastal monitoring.','2010-01-01',null,null,null,null,null);

-- multi-valued variables: keyword (list = EDMO, C16, P021, L05, EDMERP, ACCESS, P081, C371, GEO)
create table demo.keyword (id text, list text, code text);
insert into demo.keyword values
 ('EDMED_DEMO_1','EDMO','632'),('EDMED_DEMO_1','C16','12'),('EDMED_DEMO_1','P021','TEMP'),('EDMED_DEMO_1','L05','130'),('EDMED_DEMO_1','ACCESS','UN'),('EDMED_DEMO_1','EDMERP','9948'),('EDMED_DEMO_1','GEO','North Sea'),
 ('EDMED_DEMO_2','EDMO','43'),('EDMED_DEMO_2','C16','16'),('EDMED_DEMO_2','P021','NTRA'),('EDMED_DEMO_2','P021','PHOS'),('EDMED_DEMO_2','ACCESS','UN'),
 ('CSR_DEMO_1','EDMO','486'),('CSR_DEMO_1','C16','11'),('CSR_DEMO_1','P021','TEMP'),('CSR_DEMO_1','L05','130'),('CSR_DEMO_1','ACCESS','UN'),('CSR_DEMO_1','GEO','Celtic Sea'),
 ('CSR_DEMO_2','EDMO','632'),('CSR_DEMO_2','C16','11'),('CSR_DEMO_2','ACCESS','LS'),('CSR_DEMO_2','C371','145'),('CSR_DEMO_2','EDMERP','9948'),
 ('CDI_DEMO_1','EDMO','43'),('CDI_DEMO_1','P021','TEMP'),('CDI_DEMO_1','P021','PSAL'),('CDI_DEMO_1','ACCESS','UN'),
 ('CDI_DEMO_2','EDMO','486'),('CDI_DEMO_2','P021','TEMP'),('CDI_DEMO_2','ACCESS','UN'),
 ('CDI_DEMO_3','EDMO','632'),('CDI_DEMO_3','P021','TEMP'),('CDI_DEMO_3','ACCESS','ND'),('CDI_DEMO_3','EDMERP','10560'),
 ('EDMERP_DEMO_1','EDMO','43'),('EDMERP_DEMO_1','C16','11'),('EDMERP_DEMO_1','P081','DS01'),('EDMERP_DEMO_1','P081','DS02'),('EDMERP_DEMO_1','GEO','Shelf'),
 ('EDMERP_DEMO_2','EDMO','486'),('EDMERP_DEMO_2','C16','11'),('EDMERP_DEMO_2','P081','DS01');

create table demo.contact (id text, name text, org text);
insert into demo.contact values ('CSR_DEMO_1','Ann Smith','632'),('CSR_DEMO_2','John Brown','43');

-- bounding boxes (CDI: east/north null = point)
create table demo.box (id text, west text, east text, south text, north text);
insert into demo.box values
 ('EDMED_DEMO_1','-4','9','51','61'),('EDMED_DEMO_2','-6','-1','43.5','48'),
 ('CSR_DEMO_1','-11','-5','48','52'),('CSR_DEMO_2','1','6','53','57'),
 ('CDI_DEMO_1','-8.25',null,'49.5',null),('CDI_DEMO_2','-8.5',null,'49.75',null),('CDI_DEMO_3','-10','-6','48','51');

create table demo.format (id text, name text, version text);
insert into demo.format values ('CDI_DEMO_1','ODV','0.4'),('CDI_DEMO_2','ODV','0.4'),('CDI_DEMO_3','NETCDF','3.6');

create table demo.publication (id text, title text, pub_date text, author text, publisher text);
insert into demo.publication values ('EDMED_DEMO_1','Bottom temperature trends','2005-01-01','A. Smith','Example Press'),
 ('EDMERP_DEMO_1','Mixing on the shelf','2011-01-01','J. Brown','Example Press');
